/*
 * Keeps six views of a membership offer in final fields that a subclass sets once: center info,
 * price, two subtitles, title and a plain selection View.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_vip_v3, one membership offer: title, price, subtitles and the selection
 * frame.
 */
public abstract class PayItemBinding extends ViewDataBinding {
    public final TextView centerInfoView;
    public final TextView priceView;
    /**
     * This field is typed as a plain View rather than an ImageView, so only View-level calls such
     * as visibility or background can be made through it.
     */
    public final View selectView;
    public final TextView subTitleBView;
    public final TextView subTitleCView;
    public final TextView titleView;

    public PayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView centerInfoView, TextView priceView, View selectView,
            TextView subTitleBView, TextView subTitleCView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerInfoView = centerInfoView;
        this.priceView = priceView;
        this.selectView = selectView;
        this.subTitleBView = subTitleBView;
        this.subTitleCView = subTitleCView;
        this.titleView = titleView;
    }
}
