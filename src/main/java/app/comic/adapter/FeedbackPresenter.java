package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

import app.ui.databinding.NavItemBaseBinding;
import app.util.helper.ActivityJumper;

/**
 * A tap on a shelf comic: outside edit mode it opens the comic's details, in edit mode it flips
 * the row's selection. Either way the adapter's itemClickListener hears of it afterwards.
 */
public class FeedbackPresenter implements View.OnClickListener {
    public final ComicListAdapter2 adapter;
    public final Comic comic;
    public final NavItemBaseBinding holder;
    public final int position;

    public FeedbackPresenter(ComicListAdapter2 adapter, Comic comic, NavItemBaseBinding holder, int position) {
        this.adapter = adapter;
        this.comic = comic;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.editMode) {
            Bundle bundle = new Bundle();
            bundle.putString("id", comic.getId());
            ActivityJumper.start(ComicDetailsActivity.class, bundle);
        } else {
            adapter.selected.set(position, !adapter.selected.get(position));
            adapter.notifyItemChanged(position);
        }
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, holder, comic, position);
        }
    }
}
