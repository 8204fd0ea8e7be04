package app.comic.adapter;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.comic.core.databinding.ChapterContentBinding;

/**
 * Feed ad of an end-of-chapter row: the first loaded ad is shown in the row's ad container, under
 * the row's VIP button, in place of an ad shown there before.
 */
public class ContentFeedAdListener implements KsLoadManager.FeedAdListener {
    public final ContentAdapter adapter;
    public final ChapterContentBinding binding;

    public ContentFeedAdListener(ContentAdapter adapter, ChapterContentBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        if (list != null && list.size() > 0) {
            if (binding.adContainer.getChildCount() > 1) {
                binding.adContainer.removeViewAt(0);
            }
            binding.adContainer.addView(list.get(0).getFeedView(adapter.activity), 0);
        }
    }
}
