/*
 * Holds a text view and a divider view as final fields that a subclass fills once through the
 * constructor; no layout or inflate method is tied to it here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A text and a divider line.
 */
public abstract class SimpleDividerBinding extends ViewDataBinding {
    public final TextView textView;
    public final View divider;

    public SimpleDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }
}
