package app.comic.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_about (the about page): the status bar frame, the back button, the
 * version label and the three agreement links. The text views come in the order of their ids'
 * numbers, as the concrete HomeHeaderBinding hands them on.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout statusBar;
    public final ImageView backButton;
    public final TextView privacyPolicy;
    public final TextView rechargeAgreement;
    public final TextView userAgreement;
    public final TextView versionText;

    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FrameLayout statusBar, ImageView backButton,
            ImageView logoImage, TextView titleText, TextView rechargeAgreement,
            TextView privacyPolicy, TextView userAgreement, TextView versionText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.privacyPolicy = privacyPolicy;
        this.rechargeAgreement = rechargeAgreement;
        this.userAgreement = userAgreement;
        this.versionText = versionText;
    }
}
