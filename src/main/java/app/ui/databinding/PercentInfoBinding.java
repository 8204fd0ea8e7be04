/*
 * Base binding for a dialog layout with a title, a percent view, several text views and a divider,
 * plus a static factory that inflates it. The constructor stores the views as passed. inflate lets
 * data binding build the concrete subclass and return it typed as this base.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zendavik.comic.mvvm.view.widget.PercentView;
import com.zendavik.comic.R;

public abstract class PercentInfoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final PercentView percentView;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView badgeText;
    public final View divider;

    public PercentInfoBinding(Object component, View view, int indexes, TextView titleText, PercentView percentView, TextView subtitleText, TextView countText, TextView timeText, TextView statusText, TextView badgeText, View divider) {
        super(component, view, indexes);
        this.titleText = titleText;
        this.percentView = percentView;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.divider = divider;
    }

    /**
     * Inflates with no parent and no attaching, using the default binding component. The cast
     * holds only if the layout resource maps to a subclass of this type.
     */
    public static PercentInfoBinding inflate(LayoutInflater inflater) {
        return (PercentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version, null, false, DataBindingUtil.getDefaultComponent());
    }

}
