/*
 * Base binding for a layout holding a single ImageView, which subclasses supply through the
 * constructor. The static inflateLayout builds the binding from a layout resource.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView iconView;
    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    /**
     * Inflates R.layout.dialog_login with no parent and without attaching it, using the default
     * binding component. The cast throws if that layout's binding class does not extend
     * ImageBinding.
     */
    public static ImageBinding inflateLayout(LayoutInflater layoutInflater) {
        return (ImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
