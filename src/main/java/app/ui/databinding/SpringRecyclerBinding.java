/*
 * Holds a FrameLayout, a SpaceRecyclerView and a SpringLayout as public final fields, assigned
 * once in the constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpringRecyclerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frame;
    public final com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView recyclerView;
    public final com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout;
    /**
     * Parameters go frame, recycler, spring layout, matching the field order, and subclasses pass
     * their views in this sequence.
     */
    public SpringRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frame
        , com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView recyclerView
        , com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }
}
