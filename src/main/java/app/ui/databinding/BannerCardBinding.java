/*
 * Holds a Banner and a CardView as public final fields, filled once by the constructor so
 * subclasses and callers can reach both views from one binding object.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerCardBinding extends ViewDataBinding {
    public final com.melvitix.tool.widget.banner.Banner banner;
    public final androidx.cardview.widget.CardView cardView;
    public BannerCardBinding(Object bindingComponent, View root, int localFieldCount
        , com.melvitix.tool.widget.banner.Banner banner
        , androidx.cardview.widget.CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
    }
}
