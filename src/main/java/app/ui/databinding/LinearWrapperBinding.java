/*
 * Base binding exposing only a LinearLayout root. The constructor forwards the standard arguments
 * to ViewDataBinding and stores that root as passed.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearWrapperBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public LinearWrapperBinding(Object component, View view, int indexes, LinearLayout rootLayout) {
        super(component, view, indexes);
        this.rootLayout = rootLayout;
    }

}
