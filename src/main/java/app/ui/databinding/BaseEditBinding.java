/*
 * Abstract data-binding base for a layout built around an edit field. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding. It then stores a
 * constraint layout, an edit text, a frame, two images, three linear layouts and two text views in
 * final public fields, which subclasses and callers read directly.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEditBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final EditText editText;
    public final FrameLayout frameLayout;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Views arrive by position after the three ViewDataBinding arguments, so a subclass must pass
     * them in exactly this order. Every field is final, so no view can be swapped after
     * construction.
     */
    public BaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, EditText editText, FrameLayout frameLayout, ImageView primaryImage, ImageView secondaryImage, LinearLayout rightLayout, LinearLayout centerLayout, LinearLayout rightLayout2, TextView titleText, TextView titleText2, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.leftLayout = rightLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText;
    }
}
