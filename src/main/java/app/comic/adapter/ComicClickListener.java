/*
 * Forwards a card click to the adapter's itemClickListener, together with the binding, comic and
 * position captured at bind time. The listener field is read on each click, so a listener set
 * after binding is still used; when it is null the click does nothing.
 */
package app.comic.adapter;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.Comic;

import app.ui.databinding.TagCardBinding2;
import app.ui.base.BaseBindingAdapter;

public class ComicClickListener implements View.OnClickListener {
    public final ComicAdapter adapter;
    public final TagCardBinding2 binding;
    public final Comic comic;
    public final int position;

    public ComicClickListener(ComicAdapter comicAdapter, TagCardBinding2 tagCardBinding2, Comic comic, int i) {
        this.adapter = comicAdapter;
        this.binding = tagCardBinding2;
        this.comic = comic;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BaseBindingAdapter.BindingItemClickListener<TagCardBinding2, Comic> bindingItemClickListener = this.adapter.itemClickListener;
        if (bindingItemClickListener != null) {
            bindingItemClickListener.onItemClick(view, this.binding, this.comic, this.position);
        }
    }
}
