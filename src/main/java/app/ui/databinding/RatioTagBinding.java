/*
 * Abstract binding base holding a RatioImageView, a title text, a linear layout, a TagView and two
 * more text views as public final fields. A subclass passes in the views it pulled from the
 * inflated layout. The constructor hands component, root and local field count to ViewDataBinding
 * and then stores the six views, each assigned once.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class RatioTagBinding extends ViewDataBinding {
  public final RatioImageView ratioImageView;
  public final TextView titleText;
  public final LinearLayout linearLayout;
  public final TagView tagView;
  public final TextView textView;
  public final TextView textViewSecond;

  public RatioTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
    RatioImageView ratioImageView, TextView titleText, LinearLayout linearLayout, TagView tagView,
    TextView textView, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioImageView = ratioImageView;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
    this.tagView = tagView;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
  }
}
