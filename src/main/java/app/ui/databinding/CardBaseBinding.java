/*
 * Keeps the card, the container meant for the ad and the close image as final fields, filled once
 * by a subclass through the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_home_recommend_ad, a card that holds an ad.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout adContainer;
    public final ImageView closeImage;

    /**
     * Views are taken by position: first the card, then the container, then the close image.
     */
    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, LinearLayout adContainer, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.adContainer = adContainer;
        this.closeImage = closeImage;
    }
}
