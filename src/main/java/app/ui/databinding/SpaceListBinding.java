/*
 * Base binding exposing a frame container, an icon, a SpaceRecyclerView, a SpringLayout and a text
 * view as public final fields. The constructor forwards the component, root view and observable
 * field count to ViewDataBinding and stores each view as passed, for a concrete subclass to
 * supply.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SpaceListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView icon;
    public final SpaceRecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TextView emptyText;

    public SpaceListBinding(Object component, View view, int indexes, FrameLayout container, ImageView icon, SpaceRecyclerView recyclerView, SpringLayout springLayout, TextView emptyText) {
        super(component, view, indexes);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.emptyText = emptyText;
    }

}
