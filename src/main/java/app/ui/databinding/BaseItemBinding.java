/*
 * Abstract ViewDataBinding base for item layouts with an icon and three text views; its
 * constructor hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public BaseItemBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        ImageView icon,
        TextView sub1,
        TextView sub2,
        TextView sub3
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
