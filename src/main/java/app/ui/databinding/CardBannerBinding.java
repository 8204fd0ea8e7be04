/*
 * Keeps final references to a card banner's three images, its content layout and its title, so
 * callers can reach them without view lookups. A concrete subclass maps the views and passes them
 * in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBannerBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public final ImageView badgeImage;

  public final ImageView arrowImage;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public CardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView coverImage, ImageView badgeImage, ImageView arrowImage,
      ConstraintLayout contentLayout, TextView titleText) {
    // The base class sizes its observer tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
