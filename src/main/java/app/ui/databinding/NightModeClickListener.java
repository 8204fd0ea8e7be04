/*
 * Abstract binding base that holds seven views of one layout as final fields: a ConstraintLayout,
 * an EditText, a FrameLayout, an ImageView and three TextViews. A subclass looks the views up and
 * passes them to the constructor, which stores each one under its parameter's name. Nothing else
 * is bound here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NightModeClickListener extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout2;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; CancelListener
   * passes 0.
   */
  public NightModeClickListener(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout2, EditText searchInput, FrameLayout container,
      ImageView clearIcon, TextView titleText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout2 = rootLayout2;
    this.searchInput = searchInput;
    this.container = container;
    this.clearIcon = clearIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
