/*
 * Binds one search result per row. The cover loads with a placeholder, the first case-sensitive
 * match of keyword in the title is coloured, and each category becomes a SearchTag in the tag
 * view. A click listener capturing the row's data is set on every bind. keyword is read at bind
 * time, so a change only shows in rows bound afterwards.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.TagCardBinding3;
import app.ui.tag.SearchTag;

/**
 * Search results (item_search_comic): cover, title with the searched keyword highlighted, author,
 * description and category tags. A tap goes to itemClickListener.
 */
public class ComicListAdapter extends BaseBindingAdapter<Comic> {
    /**
     * The current search text; null or empty turns highlighting off. Rows already on screen keep
     * their old highlight until they are rebound.
     */
    public String keyword;

    public ComicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_comic;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Comic comic, int position) {
        TagCardBinding3 row = (TagCardBinding3) binding;
        DrawableTypeRequest request = Glide.with(context).load(comic.getvThumb());
        // The placeholder shows while the cover loads.
        request.placeholder(R.mipmap.ic_comic_none);
        request.into(row.coverView);
        SpannableString title = new SpannableString(comic.getTitle());
        // Only the first match is coloured, and matching is case-sensitive. Example: keyword "Sky"
        // in "Blue Sky Sky" gives start 5, so characters 5 to 8 (end exclusive) are coloured,
        // which is the first "Sky" only.
        int start = keyword == null || keyword.isEmpty() ? -1 : comic.getTitle().indexOf(keyword);
        if (start >= 0) {
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        row.titleView.setText(title);
        row.authorView.setText(comic.getAuthor());
        row.countView.setText(comic.getDescribe());
        // When categories is null, setTags is not called for this row.
        if (comic.getCategories() != null) {
            List<SearchTag> tags = new ArrayList<>();
            for (String category : comic.getCategories()) {
                tags.add(new SearchTag(category));
            }
            row.tagView.setTags(tags);
        }
        // A new listener is set on each bind, capturing this row's binding, comic and position.
        // itemClickListener is read at tap time, so a listener set after binding still receives
        // taps.
        row.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, binding, comic, position);
                }
            }
        });
    }
}
