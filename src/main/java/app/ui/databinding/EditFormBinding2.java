/*
 * Base binding for a form layout that exposes its root, two text inputs, a frame, two images and
 * three text views as public final fields for subclasses to fill. The constructor forwards the
 * component, root view and observable field count to ViewDataBinding, then stores each view
 * exactly as passed, with no lookups or casts of its own.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final FrameLayout containerFrame;
    public final ImageView coverImage;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView actionText;

    public EditFormBinding2(Object component, View view, int indexes, ConstraintLayout rootLayout, EditText firstInput, EditText secondInput, FrameLayout containerFrame, ImageView coverImage, ImageView iconImage, TextView labelText, TextView valueText, TextView actionText) {
        super(component, view, indexes);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.containerFrame = containerFrame;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

}
