/*
 * Holds the dialog's title, its two buttons and the row that holds them. A static inflate creates
 * the layout and returns the binding, and callers take the root and the buttons from that object.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_tips_new_edition, a question with a cancel and a confirm button.
 */
public abstract class ButtonBarBase extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final LinearLayout buttonLayout;
    public final TextView titleText;

    public ButtonBarBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton, Button confirmButton, LinearLayout buttonLayout,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
    }

    /** Inflates layout dialog_tips_new_edition on its own, with no parent. */
    public static ButtonBarBase inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent set to false, the root comes back unattached and
        // whoever shows it must add it. The binding uses the default component set through
        // DataBindingUtil, which is null if none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips_new_edition, null, false, DataBindingUtil.getDefaultComponent());
    }
}
