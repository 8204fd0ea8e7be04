/*
 * Holds the views of layout activity_safe_cancel as final fields, each set once by the
 * constructor. The base ViewDataBinding receives the binding component, the root view and the
 * local field count.
 */
package app.comic.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_safe_cancel, the account cancelling page: the reason input and the
 * submit button.
 */
public abstract class ActivitySafeCancelBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView iconImage;
    public final EditText inputText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The view arguments are in the same order as the fields they fill, so callers must pass them
     * in this order.
     */
    public ActivitySafeCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView iconImage, EditText inputText,
            TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.inputText = inputText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
