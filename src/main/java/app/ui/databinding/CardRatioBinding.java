/*
 * Abstract binding base for a card layout. It keeps the constraint layout, a plain image, a
 * RatioImageView and two text views in public final fields that callers reach directly. A subclass
 * finds these views in the inflated tree and passes them to the constructor. The constructor
 * forwards component, root and local field count to ViewDataBinding before it assigns each field
 * once.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class CardRatioBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  public final ImageView imageView;
  public final RatioImageView ratioImageView;
  public final TextView textView;
  public final TextView textViewSecond;

  public CardRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout constraintLayout, CardView cardView, ImageView imageView,
    RatioImageView ratioImageView, TextView textView, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.ratioImageView = ratioImageView;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
  }
}
