/*
 * Holds the six views of an avatar list row (cover, round avatar, name, info and time texts,
 * divider) for a subclass that finds them in the inflated layout and passes them in once; the
 * fields never change afterwards.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding, which keeps the
   * root and tracks the observable fields.
   */
  public AvatarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RoundImageView avatarImage, TextView nameText, TextView infoText,
      TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoText = infoText;
    this.timeText = timeText;
    this.divider = divider;
  }
}
