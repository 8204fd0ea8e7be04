/*
 * Keeps the seven views of a message details screen as public final fields, set once by a concrete
 * subclass after the library has located them in the inflated tree. It holds no other state and
 * does no binding work.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_message_details, one system message: sender avatar and icon, title,
 * time and text.
 */
public abstract class RoundAvatarBaseBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView backButton;
    public final TextView contentView;
    public final ImageView iconView;
    public final TextView timeView;
    public final TextView titleView;
    public final LinearLayout topBar;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. Any view
     * it could not find is stored as null.
     */
    public RoundAvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, ImageView backButton, TextView contentView,
            ImageView iconView, TextView timeView, TextView titleView, LinearLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.contentView = contentView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.topBar = topBar;
    }
}
