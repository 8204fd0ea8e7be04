/*
 * Abstract binding that holds the root ConstraintLayout, an icon and two text views, each set once
 * by the constructor; inflate builds a binding from the view_vip_bt layout through the default
 * data binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class ConstraintItemBinding extends ViewDataBinding{
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
    }
    public static ConstraintItemBinding inflate(LayoutInflater pLayoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container; the cast fails if that layout's binding is not a ConstraintItemBinding.
        return ((ConstraintItemBinding) ViewDataBinding.inflateInternal(pLayoutInflater, R.layout.view_vip_bt, null, false, DataBindingUtil.getDefaultComponent()));
    }
}
