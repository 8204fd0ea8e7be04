/*
 * Keeps one navigation tab's badge text, its normal and selected icons and its title as final
 * fields that a subclass sets once through the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_navigation, one tab of the bottom navigation: icons and labels.
 */
public abstract class ConstraintBindingBase extends ViewDataBinding {
    public final TextView badgeText;
    public final ImageView iconImage;
    public final ImageView selectedImage;
    public final TextView titleText;

    /**
     * iconImage and selectedImage have the same type, so their order in the call is the only thing
     * that keeps them apart.
     */
    public ConstraintBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView badgeText, ImageView iconImage, ImageView selectedImage,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.selectedImage = selectedImage;
        this.titleText = titleText;
    }
}
