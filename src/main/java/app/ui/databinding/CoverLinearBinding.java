/*
 * Holds an ImageView, a LinearLayout and a TextView as public final fields, assigned once in the
 * constructor for subclasses to fill.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoverLinearBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;
    /**
     * Parameters go image, container, title, which differs from the field declaration order, so
     * subclasses must pass them in this order.
     */
    public CoverLinearBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
}
