/*
 * Keeps typed references to the five views of an input row: an EditText with an icon, a frame and
 * two labels. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view exactly as a subclass passes it.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  public ItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInfo, FrameLayout frame, ImageView ivIcon, TextView tvText, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.frame = frame;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }
}
