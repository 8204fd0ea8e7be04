/*
 * Holds eight final view references for a row: two side images, a RoundImageView avatar, four
 * TextViews and a divider. A subclass sets them once through the constructor, after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RoundImageView avatar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView badgeView;
    public final View dividerView;

    /**
     * The four TextView parameters share a type, so swapping titleView and subtitleView at a call
     * site compiles and binds the wrong labels.
     */
    public AvatarItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft, ImageView imageRight, RoundImageView avatar, TextView titleView, TextView subtitleView, TextView infoView, TextView badgeView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.avatar = avatar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }
}
