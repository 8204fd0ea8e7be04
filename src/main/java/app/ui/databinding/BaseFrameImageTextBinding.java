/*
 * Abstract data-binding base for a layout with an image, three texts and a score area. Its
 * constructor hands only the binding component, root and observable-field count on to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameImageTextBinding extends ViewDataBinding {

    public BaseFrameImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView item1, TextView item2, TextView item3, View scoreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
