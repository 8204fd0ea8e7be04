/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding and declares no view fields of its own.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public ButtonBarBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, Button cancelButton, LinearLayout buttonLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
