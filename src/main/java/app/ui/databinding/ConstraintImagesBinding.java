/*
 * Keeps one payment method row (root, check mark, icon and name) in final fields that a subclass
 * sets once, so each view can be reached by name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_cashier_desk, one payment method: its icon, its check mark and its name.
 */
public abstract class ConstraintImagesBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView checkImage;
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * checkImage comes before iconImage; both are ImageViews, so swapping them still compiles but
     * puts the check mark where the icon belongs.
     */
    public ConstraintImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView checkImage, ImageView iconImage,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkImage = checkImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
