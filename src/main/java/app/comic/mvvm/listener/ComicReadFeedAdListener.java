/*
 * Puts a loaded feed ad into the reader's chapter panel and reveals the surrounding card. Errors
 * are ignored. On success the first ad replaces the panel's children, the download button becomes
 * visible, and the card fades in while sliding up.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.List;

import app.ui.databinding.ComicReaderBinding2;

public class ComicReadFeedAdListener implements KsLoadManager.FeedAdListener {
    public final ComicReadActivityV2 activity;

    public ComicReadFeedAdListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
    }
    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list leaves the panel untouched.
        if (list != null && list.size() > 0) {
            KsFeedAd ad = list.get(0);
            // removeAllViews runs before addView, so repeated loads keep only one ad. The
            // animation is posted so getHeight is read after layout: a 402 px card moves to -100
            // px, because integer division truncates the quarter, while alpha rises to 1.
            View adView = ad.getFeedView(activity.activity);
            ((ComicReaderBinding2) activity.binding).chapterPanel.removeAllViews();
            ((ComicReaderBinding2) activity.binding).chapterPanel.addView(adView);
            ((ComicReaderBinding2) activity.binding).downloadButton.setVisibility(View.VISIBLE);
            ((ComicReaderBinding2) activity.binding).cardContainer.post(() -> {
                ((ComicReaderBinding2) activity.binding).cardContainer.animate()
                        .alpha(1f)
                        .translationY(-(((ComicReaderBinding2) activity.binding).cardContainer.getHeight() / 4))
                        .start();
            });
        }
    }
}
