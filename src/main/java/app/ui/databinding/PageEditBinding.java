/*
 * Holds typed references to the nine views of an edit page: two EditTexts, two images, three
 * labels, a FrameLayout and a ConstraintLayout. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding first, then stores each view in a final field,
 * so a subclass must supply them in the declared parameter order.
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

public abstract class PageEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final EditText editTextView2;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  public PageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bar, EditText editTextView, EditText editTextView2, FrameLayout frame1,
      ImageView ivIcon, ImageView ivImage, TextView tvText, TextView tvText2, TextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.editTextView = editTextView;
    this.editTextView2 = editTextView2;
    this.frame1 = frame1;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }
}
