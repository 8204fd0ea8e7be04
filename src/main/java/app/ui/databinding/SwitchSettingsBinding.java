package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

/**
 * Abstract holder for fourteen views, including a Switch and five ConstraintLayouts, each stored
 * as passed.
 */
public abstract class SwitchSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout switchLayout;
    public final ConstraintLayout itemLayout;
    public final FrameLayout frameLayout;
    public final ImageView avatarImage;
    public final RoundImageView coverImage;
    public final Switch toggleSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView actionText;
    public final View divider;

    /**
     * Views arrive by position. Reordering these parameters would silently swap same-typed views,
     * such as the five ConstraintLayouts or the TextViews, in every caller.
     */
    public SwitchSettingsBinding(Object component, View view, int indexes, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout switchLayout, ConstraintLayout itemLayout, FrameLayout frameLayout, ImageView avatarImage, ImageView image2, ImageView image3, RoundImageView coverImage, Switch toggleSwitch, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText, View divider) {
        super(component, view, indexes);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.switchLayout = switchLayout;
        this.itemLayout = itemLayout;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.divider = divider;
    }

}
