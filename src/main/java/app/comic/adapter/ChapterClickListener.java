/*
 * Forwards a click on a chapter row to the item click listener held by the owning ChapterAdapter2,
 * passing along the row binding, chapter and position captured when the listener was built.
 */
package app.comic.adapter;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.ChapterList;

import app.ui.databinding.ImageRowBinding;
import app.ui.base.BaseBindingAdapter;

public class ChapterClickListener implements View.OnClickListener {

    public final ChapterAdapter2 owner;
    public final ChapterList chapter;
    public final ImageRowBinding item;
    public final int position;

    public ChapterClickListener(ChapterAdapter2 owner, ImageRowBinding item, ChapterList chapter, int position) {
        this.owner = owner;
        this.item = item;
        this.chapter = chapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The owner's listener is read at click time rather than at construction, so a listener
        // set on the adapter after binding still receives clicks; when none is set the click does
        // nothing.
        BaseBindingAdapter.BindingItemClickListener<ImageRowBinding, ChapterList> itemClickListener = owner.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, item, chapter, position);
        }
    }
}
