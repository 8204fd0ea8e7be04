/*
 * Abstract binding base for a search bar. It keeps a constraint layout, an edit text, a frame
 * layout, left and right icons and a search text view in public final fields. The constructor
 * passes component, root and local field count to ViewDataBinding first, then assigns the six
 * views a subclass found in the layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  public final EditText editText;
  public final FrameLayout frameLayout;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView searchText;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout constraintLayout, EditText editText, FrameLayout frameLayout,
    ImageView leftIcon, ImageView rightIcon, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchText = searchText;
  }
}
