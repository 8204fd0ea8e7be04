/*
 * Keeps the shortcut dialog's close image and three texts in final fields. Its static inflate
 * builds the layout with no parent and returns the binding, leaving the unattached root for the
 * caller to show.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_shortcut, the dialog that offers the home-screen shortcut.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView confirmText;
    public final TextView titleText;
    public final TextView messageText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView confirmText, TextView titleText,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /** Inflates layout dialog_shortcut on its own, with no parent. */
    public static ImageTextBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the root's own layout_width and layout_height attributes are
        // not applied here; the size depends on how the caller adds the root later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shortcut, null, false, DataBindingUtil.getDefaultComponent());
    }
}
