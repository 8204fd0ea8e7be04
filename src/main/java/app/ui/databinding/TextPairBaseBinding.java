/*
 * Base binding whose constructor takes two TextViews and passes only the component, root and field
 * count on to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
    public TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
