/*
 * Base binding exposing a frame container, an icon and three text views as public final fields.
 * Its constructor forwards the component, root view and observable field count to ViewDataBinding,
 * then stores each view as passed for a subclass to supply.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    public FrameTextBinding2(Object component, View view, int indexes, FrameLayout container, ImageView icon, TextView titleText, TextView subtitleText, TextView actionText) {
        super(component, view, indexes);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
