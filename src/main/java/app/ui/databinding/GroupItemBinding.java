/*
 * Abstract binding base for an item layout. It exposes a constraint Group, an icon image and three
 * text views, picked from the larger set of views a subclass passes in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  /**
   * iconImage takes imageView6, titleText takes textView72, subtitleText takes textView73 and
   * timeText takes textView79, so a subclass must pass views in this exact parameter order.
   */
  public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView72,
      TextView textView73, TextView textView74, TextView textView75, TextView textView76,
      TextView textView77, TextView textView78, TextView textView79, TextView textView80, TextView textView81) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.iconImage = imageView6;
    this.titleText = textView72;
    this.subtitleText = textView73;
    this.timeText = textView79;
  }
}
