/*
 * Holds seven views of a membership offer card as final fields that a subclass fills once: its
 * root, title, selection image, price row with its text, subtitle and discount. The offer list can
 * then set each view by name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_vip_v2, one membership offer.
 */
public abstract class ConstraintGroupBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView selectImage;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView discountText;

    /**
     * Four of the parameters are TextViews (title, price, subtitle and discount). Callers must
     * keep this order, because the compiler cannot tell those four apart.
     */
    public ConstraintGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, TextView titleText, ImageView selectImage,
            LinearLayout priceLayout, TextView priceText, TextView subtitleText,
            TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.selectImage = selectImage;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.discountText = discountText;
    }
}
