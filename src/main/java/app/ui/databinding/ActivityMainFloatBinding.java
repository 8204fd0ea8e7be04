/*
 * Holds view references for one layout as public final fields. A concrete binding finds the views
 * and passes them to this constructor. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and then stores the views, so subclasses and callers reach
 * views through these fields without any lookup.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainFloatBinding extends ViewDataBinding {

    public final com.melvitix.tool.widget.banner.Banner banner;
    public final android.widget.TextView close;
    public final androidx.cardview.widget.CardView floatAction;
    public final com.melvitix.tool.util.DragFloatActionView floatCancel;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView imageLeft;
    public final android.widget.ImageView imageRight;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout;

    public ActivityMainFloatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melvitix.tool.widget.banner.Banner banner, android.widget.TextView close
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.cardview.widget.CardView floatAction
        , com.melvitix.tool.util.DragFloatActionView floatCancel, android.widget.FrameLayout frameLayout
        , android.widget.ImageView imageLeft, android.widget.ImageView imageRight
        , android.widget.LinearLayout layoutHome, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout) {
        // ViewDataBinding keeps the root and binding component and sizes its table of observed
        // fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here, so the views a holder refers to never change
        // after construction.
        this.banner = banner;
        this.close = close;
        this.floatAction = floatAction;
        this.floatCancel = floatCancel;
        this.frameLayout = frameLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

}
