/*
 * Base binding exposing an icon ImageView and a label TextView. Subclasses pass both, together
 * with a title view, to the constructor. inflateLayout creates the binding by inflating a fixed
 * layout resource.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public ImageLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /**
     * Inflates R.layout.dialog_wallet_tips detached and with no parent, through the default
     * component. The cast to ImageLabelBaseBinding throws ClassCastException if the layout's
     * binding type differs.
     */
    public static ImageLabelBaseBinding inflateLayout(LayoutInflater layoutInflater) {
        return (ImageLabelBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_wallet_tips, null, false, DataBindingUtil.getDefaultComponent());
    }
}
