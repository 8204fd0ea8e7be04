/*
 * Binds comic rows for a shelf list that has an edit mode. Each row shows a cover loaded by Glide,
 * the title, a new-item marker and the categories joined by spaces. Row selection lives in the
 * parallel selected list, which setItems and appendItems keep at one flag per item. A click on any
 * row goes to FeedbackPresenter. getSelectedComics collects the items whose flags are set.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.NavItemBaseBinding;

public class ComicListAdapter2 extends BaseBindingAdapter<Comic> {

    public boolean editMode;
    /**
     * One flag per item, by position. bindItem reads selected.get(position), so this list must
     * never be shorter than the item list.
     */
    public List<Boolean> selected = new ArrayList<>();

    public ComicListAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shelf_collection;
    }

    @Override
    public void bindItem(ViewDataBinding itemHolder, Comic item, int position) {
        NavItemBaseBinding holder = (NavItemBaseBinding) itemHolder;
        DrawableTypeRequest request = Glide.with(context).load(item.getvThumb());
        request.placeholder(R.mipmap.ic_placeholder);
        request.into(holder.iconLeft);
        holder.countView.setText(item.getTitle());
        // An isNew value of 0 hides the marker, and any other value shows it.
        holder.titleView.setVisibility(item.getIsNew() == 0 ? View.GONE : View.VISIBLE);
        // For example, categories ["Action", "Comedy"] give "Action Comedy". A null or empty list
        // leaves the subtitle text unchanged.
        if (item.getCategories() != null && item.getCategories().size() > 0) {
            StringBuilder sb = new StringBuilder(item.getCategories().get(0));
            for (int i = 1; i < item.getCategories().size(); i++) {
                sb.append(" ").append(item.getCategories().get(i));
            }
            holder.subtitleView.setText(sb.toString());
        }

        if (editMode) {
            holder.iconRight.setVisibility(View.VISIBLE);
        } else {
            holder.iconRight.setVisibility(View.GONE);
        }

        if (selected.get(position)) {
            holder.iconRight.setImageResource(R.mipmap.ic_checked);
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.iconRight.setImageResource(R.mipmap.ic_select_normal);
            holder.dividerView.setVisibility(View.GONE);
        }

        holder.actionContainer.setOnClickListener(new FeedbackPresenter(this, item, holder, position));
    }

    /**
     * Walks the flags in order, so the result keeps list order. It is empty when nothing is
     * selected.
     */
    public List<Comic> getSelectedComics() {
        List<Comic> comics = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i)) {
                comics.add(getItem(i));
            }
        }
        return comics;
    }

    @Override
    public void setItems(List<Comic> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();

        // Every flag resets to false, one per new item, so a new list starts with nothing
        // selected.
        selected.clear();
        for (Comic ignored : items) {
            selected.add(false);
        }
    }

    @Override
    public void appendItems(List<Comic> items) {
        // The flags for new rows are added first, so selected already covers the appended
        // positions when those rows are bound.
        for (Comic ignored : items) selected.add(false);
        super.appendItems(items);
    }
}
