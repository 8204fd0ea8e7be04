/*
 * Abstract binding base that holds six views of an item layout in public fields, all assigned
 * right after the ViewDataBinding constructor runs; it adds no binding logic.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public final RelativeLayout topRelative;
    public final RelativeLayout bottomRelative;
    public final FrameLayout toolbarContainer;
    public final ImageView iconFirst;
    public final TextView textView01;
    public final TextView textView02;

    /**
     * bottomRelative comes before topRelative in the argument list, the reverse of the field
     * order, so callers must pass the bottom layout first or the two fields swap silently.
     */
    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomRelative,
                             RelativeLayout topRelative, FrameLayout toolbarContainer, ImageView iconFirst,
                             TextView textView01, TextView textView02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRelative = topRelative;
        this.bottomRelative = bottomRelative;
        this.toolbarContainer = toolbarContainer;
        this.iconFirst = iconFirst;
        this.textView01 = textView01;
        this.textView02 = textView02;
    }

}
