/*
 * Holds thirteen views of a chapter purchase dialog in final fields that a subclass fills once
 * through the constructor: six images, an option row and six texts, including the price.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_buy_chapter_v3, a chapter purchase dialog: its images, the option row,
 * the price and the texts around it.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final LinearLayout itemLayout;
    public final TextView labelText;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView priceText;
    public final TextView fourthText;

    /**
     * Images and texts are interleaved in the parameter list, with labelText after itemLayout and
     * priceText between thirdText and fourthText. With six ImageViews and six TextViews, only this
     * exact order keeps each view in its own field.
     */
    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            LinearLayout itemLayout, TextView labelText, ImageView fourthImage,
            ImageView fifthImage, ImageView sixthImage, TextView firstText, TextView secondText,
            TextView thirdText, TextView priceText, TextView fourthText) {
        // The fields are assigned in the same order as the parameters, and none of them is checked
        // for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.priceText = priceText;
        this.fourthText = fourthText;
    }
}
