/*
 * Abstract binding base for a tag card that exposes two image views, a TagView and four text views
 * as public final fields. A subclass supplies the views it has already located in the inflated
 * layout. The constructor forwards component, root and local field count to ViewDataBinding, then
 * stores the seven views, each exactly once.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.tag.TagView;

public abstract class CardTagBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final ImageView secondImage;
  public final TextView textView;
  public final TagView tagView;
  public final TextView textViewSecond;
  public final TextView textViewThird;
  public final TextView textViewFourth;

  public CardTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CardView cardView, FrameLayout frameLayout, ImageView imageView, ImageView secondImage,
    TextView textView, TagView tagView, TextView textViewSecond, TextView textViewThird,
    TextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondImage = secondImage;
    this.textView = textView;
    this.tagView = tagView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }
}
