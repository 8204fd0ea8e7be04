/*
 * Base binding exposing a VerifyTextView, a frame container, an icon and a label as public final
 * fields. The constructor forwards the standard arguments to ViewDataBinding and stores each view
 * as passed, for a concrete subclass to supply.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

public abstract class VerifyInputBinding extends ViewDataBinding {
    public final VerifyTextView verifyText;
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView label;

    public VerifyInputBinding(Object component, View view, int indexes, VerifyTextView verifyText, FrameLayout container, ImageView icon, TextView label) {
        super(component, view, indexes);
        this.verifyText = verifyText;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

}
