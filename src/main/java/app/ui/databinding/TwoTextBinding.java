/*
 * Abstract binding base for a layout with two text views; its constructor forwards the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView34,
      TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
