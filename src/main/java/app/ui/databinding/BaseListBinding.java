/*
 * Abstract data-binding base for a list screen that keeps a linear layout, a RecyclerView and a
 * SpringLayout in final public fields. Each field is set once in the constructor, after the
 * ViewDataBinding super call.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class BaseListBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, RecyclerView recyclerView, SpringLayout spring) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.springLayout = spring;
    }
}
