/*
 * Abstract binding base for an item layout. It exposes an icon image, a rounded cover image, a
 * StretchTextView title and a subtitle text as final fields, each stored by the constructor under
 * its parameter's name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.RoundImageView;

public abstract class StretchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final StretchTextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The fields are marked NonNull, so a subclass passes views already found in the layout rather
   * than null.
   */
  public StretchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RoundImageView coverImage, StretchTextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
