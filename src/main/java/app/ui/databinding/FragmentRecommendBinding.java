/*
 * Keeps the three view references of a list layout (a LinearLayout, a RecyclerView and a
 * SpringLayout) as final fields after forwarding the binding component, root and field count to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout;

    public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

}
