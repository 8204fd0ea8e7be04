/*
 * Abstract binding base for a custom text row; it forwards the component, root and local field
 * count to ViewDataBinding and keeps none of the three views passed in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.CustomTextView;

public abstract class CustomTextBinding extends ViewDataBinding {

    public CustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView customText,
                             ImageView iconImage, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
