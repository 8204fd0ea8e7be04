/*
 * Holds a title and a message text view as final fields, set once by a subclass; the constructor
 * takes the message before the title, so subclasses must pass them in that order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_launcher_clause_again, a title and a message.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView titleText;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
