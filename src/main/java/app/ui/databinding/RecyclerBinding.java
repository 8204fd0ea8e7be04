/*
 * Holds a single RecyclerView as a public final field. It also offers a static inflate that
 * creates the binding from a layout resource.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates R.layout.dialog_app_store without a parent or attaching, using the default
        // component, so the caller attaches binding.getRoot().
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.dialog_app_store, null, false, DataBindingUtil.getDefaultComponent());
    }
}
