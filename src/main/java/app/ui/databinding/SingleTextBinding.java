/*
 * Base binding exposing a single TextView. The constructor forwards the standard arguments to
 * ViewDataBinding and stores that view as passed.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBinding(Object component, View view, int indexes, TextView textView) {
        super(component, view, indexes);
        this.textView = textView;
    }
}
