/*
 * Abstract binding that holds a form's views: a ConstraintLayout, two EditTexts, a FrameLayout,
 * two ImageViews and two TextViews. A subclass finds each view and passes it in, and the
 * constructor stores it unchanged in the matching final public field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReadTouchListener extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final EditText firstEdit;
  public final EditText secondEdit;
  public final FrameLayout containerFrame;
  public final ImageView iconLeft;
  public final ImageView iconRight;
  public final TextView actionText;
  public final TextView hintText;

  public ReadTouchListener(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout
    , EditText firstEdit
    , EditText secondEdit
    , FrameLayout containerFrame
    , ImageView iconLeft
    , ImageView iconRight
    , TextView actionText
    , TextView hintText
  ) {
    // Several parameters share a type (two EditTexts, two ImageViews, two TextViews), so swapped
    // arguments would still compile and would silently fill the wrong fields.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.containerFrame = containerFrame;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.actionText = actionText;
    this.hintText = hintText;
  }

}
