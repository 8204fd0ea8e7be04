/*
 * Abstract data-binding base for a text item whose constructor takes text and image views but
 * keeps none, passing only three arguments upward.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv, ImageView checkbox, TextView text, TextView msg, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
