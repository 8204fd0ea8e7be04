/*
 * Gives typed access to a layout's views. A subclass passes every view into the constructor, which
 * keeps fourteen of them in final public fields and hands the component, root view and count on to
 * ViewDataBinding.
 */
package lib.comic.core.databinding;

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
public abstract class ActivitySetUpBinding extends ViewDataBinding {
    public final ConstraintLayout llInfo;
    public final ConstraintLayout llSafe;
    public final ConstraintLayout llClear;
    public final ConstraintLayout llFeedback;
    public final ConstraintLayout llAbout;
    public final FrameLayout statusBar;
    public final ImageView ivLeft;
    public final RoundImageView ivHead;
    public final Switch switchAutoBuy;
    public final TextView tvName;
    public final TextView tvUid;
    public final TextView tvCache;
    public final TextView tvLogin;
    public final View tvLogout;

    /**
     * Views arrive by position. Reordering these parameters would silently swap same-typed views,
     * such as the five ConstraintLayouts or the TextViews, in every caller.
     */
    public ActivitySetUpBinding(Object component, View view, int indexes, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout switchLayout, ConstraintLayout itemLayout, FrameLayout frameLayout, ImageView avatarImage, ImageView image2, ImageView image3, RoundImageView coverImage, Switch toggleSwitch, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText, View divider) {
        // Sixteen views come in but only fourteen are kept: image2 and image3 are accepted for
        // their positions and dropped.
        super(component, view, indexes);
        // The five ConstraintLayouts map in order: headerLayout to llInfo, contentLayout to
        // llSafe, footerLayout to llClear, switchLayout to llFeedback and itemLayout to llAbout.
        this.llInfo = headerLayout;
        this.llSafe = contentLayout;
        this.llClear = footerLayout;
        this.llFeedback = switchLayout;
        this.llAbout = itemLayout;
        this.statusBar = frameLayout;
        // Of the three ImageView parameters, only the first reaches a field. ivHead takes the
        // RoundImageView instead.
        this.ivLeft = avatarImage;
        this.ivHead = coverImage;
        this.switchAutoBuy = toggleSwitch;
        this.tvName = titleText;
        this.tvUid = subtitleText;
        this.tvCache = valueText;
        this.tvLogin = actionText;
        // tvLogout is typed as a plain View, so it takes the last parameter, divider, and not one
        // of the four TextViews.
        this.tvLogout = divider;
    }

}
