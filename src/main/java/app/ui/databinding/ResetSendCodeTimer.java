package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_special_event, the special offer page: its banner image and pay button.
 */
public abstract class ResetSendCodeTimer extends ViewDataBinding {
    public final ImageView bannerImage;
    public final View payButton;

    public ResetSendCodeTimer(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerImage, View payButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.payButton = payButton;
    }
}
