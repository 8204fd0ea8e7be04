/*
 * Abstract binding base for a titled divider; it passes the component, root and field count upward
 * and stores neither view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
