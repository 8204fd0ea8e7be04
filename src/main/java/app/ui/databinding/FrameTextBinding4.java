/*
 * Holds a FrameLayout, an ImageView and three TextViews as public final fields, set once in the
 * constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding4 extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout frame;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView countView;
    /**
     * The parameter order is frame, image, title, subtitle, count, and a subclass passing views in
     * field declaration order would swap frame and imageView.
     */
    public FrameTextBinding4(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frame
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
