/*
 * Base binding that passes only the component, root view and index count to ViewDataBinding and
 * exposes no view fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLinearBinding extends ViewDataBinding {

    public FrameLinearBinding(Object component, View view, int indexes, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(component, view, indexes);
    }

}
