/*
 * Base binding for a navigation item row: left and right icons, an action container, title, count
 * and subtitle texts, and a divider. A subclass passes each view to the constructor, which keeps
 * them in public final fields for the life of the binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NavItemBaseBinding extends ViewDataBinding {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final LinearLayout actionContainer;
    public final TextView titleView;
    public final TextView countView;
    public final TextView subtitleView;
    public final View dividerView;
    /**
     * The view arguments come in a fixed order. Two ImageViews are followed by a TextView, two
     * LinearLayouts, two TextViews and a View, and a subclass must match it. Because several
     * parameters share a type, a misordered call still compiles.
     */
    public NavItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , TextView titleView
        , LinearLayout actionContainer
        , LinearLayout contentLayout
        , TextView countView
        , TextView subtitleView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleView = titleView;
        this.actionContainer = actionContainer;
        this.countView = countView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }
}
