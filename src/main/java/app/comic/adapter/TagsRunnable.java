/*
 * Builds the category tags for one comic card when run from the tag view's queue, giving every tag
 * the same color and book icon. The first run that finds tagWidth still zero stores this tag
 * view's width on the adapter, and later runs keep that value.
 */
package app.comic.adapter;

import com.zendavik.comic.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.databinding.TagCardBinding2;
import app.ui.tag.SearchTag;
import androidx.core.content.ContextCompat;

public class TagsRunnable implements Runnable {
    public final ComicAdapter adapter;
    public final TagCardBinding2 binding;
    public final List categories;

    public TagsRunnable(ComicAdapter comicAdapter, TagCardBinding2 tagCardBinding2, List list) {
        this.adapter = comicAdapter;
        this.binding = tagCardBinding2;
        this.categories = list;
    }

    @Override // java.lang.Runnable
    public void run() {
        ComicAdapter comicAdapter = this.adapter;
        if (comicAdapter.tagWidth == 0) {
            comicAdapter.tagWidth = this.binding.tagView.getWidth();
        }
        ArrayList arrayList = new ArrayList();
        // One tag per category, in list order.
        for (int i = 0; i < this.categories.size(); i++) {
            SearchTag searchTag = new SearchTag((String) this.categories.get(i));
            searchTag.color = ContextCompat.getColor(this.adapter.context, R.color.comic_tag3_color);
            searchTag.iconRes = R.drawable.comic_book;
            arrayList.add(searchTag);
        }
        this.binding.tagView.setTags(arrayList);
    }
}
