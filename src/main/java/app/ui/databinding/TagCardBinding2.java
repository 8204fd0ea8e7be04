/*
 * Abstract binding base for a card item layout. It exposes the root ConstraintLayout, a
 * RatioImageView cover, a title, a TagView, and author and count texts as final fields. A subclass
 * looks the views up and passes them to the constructor in parameter order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class TagCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  /**
   * Each field takes the argument of the same name, so the argument order must match rootLayout,
   * container, coverImage, titleText, infoLayout, tagView, authorText, countText.
   */
  public TagCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView container, RatioImageView coverImage,
      TextView titleText, LinearLayout infoLayout, TagView tagView, TextView authorText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.tagView = tagView;
    this.authorText = authorText;
    this.countText = countText;
  }
}
