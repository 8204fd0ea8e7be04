/*
 * Holds an image, a RecyclerView and three TextViews as public final fields. Its static inflate
 * method builds the binding from a layout resource.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView moreView;
    /**
     * Parameters go image, recycler, title, subtitle, more, the same order as the fields.
     */
    public ListHeaderBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView moreView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.moreView = moreView;
    }
    public static ListHeaderBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates R.layout.dialog_pay with no parent and attachToParent false, using the default
        // binding component. The caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ListHeaderBinding2>inflateInternal(inflater, R.layout.dialog_pay, null, false, DataBindingUtil.getDefaultComponent());
    }
}
