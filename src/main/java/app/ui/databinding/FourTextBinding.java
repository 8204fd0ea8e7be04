/*
 * Abstract binding base that forwards the component, root and local field count to ViewDataBinding
 * and declares no fields for its four TextView parameters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public FourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4) {
        super(bindingComponent, root, localFieldCount);
    }
}
