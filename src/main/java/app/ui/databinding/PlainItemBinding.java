/*
 * Abstract binding base for an item layout with an image, four text views and a plain View; its
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBinding extends ViewDataBinding {
  public PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView7,
      TextView textView82, TextView textView83, TextView textView84, TextView textView85, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
