/*
 * Abstract binding base for a form layout with three edit fields, a frame layout, three image
 * views and two text views under a constraint layout. A subclass takes each view from the inflated
 * tree and passes it as a constructor argument. After the ViewDataBinding constructor runs with
 * the component, root and local field count, each of the ten public final fields is assigned once,
 * so callers reach the views without findViewById.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding4 extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  public final EditText editTextFirst;
  public final EditText editTextSecond;
  public final EditText editTextThird;
  public final FrameLayout frameLayout;
  public final ImageView imageView;
  public final ImageView imageViewSecond;
  public final ImageView imageViewThird;
  public final TextView textView;
  public final TextView textViewSecond;

  public EditFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout constraintLayout, EditText editTextFirst, EditText editTextSecond,
    EditText editTextThird, FrameLayout frameLayout, ImageView imageView, ImageView imageViewSecond,
    ImageView imageViewThird, TextView textView, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.editTextThird = editTextThird;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
  }
}
