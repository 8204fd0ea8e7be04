/*
 * Holds the views of layout activity_safe_change_password as final fields, each set once by the
 * constructor. The base ViewDataBinding receives the binding component, the root view and the
 * local field count; the remaining views are passed in the same order as the fields.
 */
package app.comic.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_safe_change_password: the SMS code and new password inputs, the send-
 * code and submit buttons.
 */
public abstract class ActivitySafeChangePasswordBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView avatarImage;
    public final EditText firstEdit;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final EditText secondEdit;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The arguments from actionText to titleText go to the fields of the same name, so a swap
     * between the two EditTexts or the two ImageViews would still compile but bind the wrong
     * views.
     */
    public ActivitySafeChangePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView actionText, ImageView avatarImage,
            EditText firstEdit, FrameLayout frameLayout, ImageView iconImage,
            EditText secondEdit, TextView subtitleText, TextView titleText) {
        // The base binding gets the component, root and field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.avatarImage = avatarImage;
        this.firstEdit = firstEdit;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.secondEdit = secondEdit;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
