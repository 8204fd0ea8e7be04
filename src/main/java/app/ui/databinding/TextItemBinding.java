/*
 * Abstract binding base for an item layout with an image and three text views; its constructor
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView4,
      TextView textView56, TextView textView57, TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
