/*
 * Draws a row of text labels where only the label at selectedIndex gets the primary color and a
 * visible image, and every other label gets the secondary color with its image hidden. A tap never
 * moves the highlight by itself: it is handed to itemClickListener, and the owner must call
 * setSelectedIndex to redraw the row with the new choice.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.ConstraintItemBinding2;

/**
 * One row of filter labels (category, price, status or sort); the label at selectedIndex is
 * highlighted. A tap goes to itemClickListener, which selects it.
 */
public class FilterAdapter extends BaseBindingAdapter<String> {
    /**
     * Defaults to 0, so the first label is highlighted until set; a value outside the list, such
     * as -1, highlights no label.
     */
    public int selectedIndex;

    public FilterAdapter(Context context) {
        super(context);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Every row is rebound, because both the old and the new highlighted label have to change.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_category_tag;
    }

    @Override
    public void bindItem(ViewDataBinding binding, String item, int position) {
        ConstraintItemBinding2 label = (ConstraintItemBinding2) binding;
        boolean selected = position == selectedIndex;
        label.textView.setText(item);
        label.textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorPrimary : R.color.text_secondary));
        // INVISIBLE rather than GONE keeps the image's space, so a label keeps its size when the
        // selection moves on or off it.
        label.imageView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        label.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The row's own binding, label text and position are passed on, so the
                    // listener can pass the position to setSelectedIndex.
                    itemClickListener.onItemClick(view, binding, item, position);
                }
            }
        });
    }
}
