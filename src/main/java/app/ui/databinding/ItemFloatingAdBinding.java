/*
 * Holds two views for a floating ad layout, a FrameLayout container and a close ImageView, as
 * final fields after calling ViewDataBinding with the binding component, root and field count.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFloatingAdBinding extends ViewDataBinding {

    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView closeView;

    public ItemFloatingAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer, android.widget.FrameLayout rootLayout
        , android.widget.ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeView = closeView;
    }

}
