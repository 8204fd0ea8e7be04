/*
 * Holds the four views of the password reconfirm screen as final fields, which a subclass fills
 * once through the constructor. No state or binding logic lives here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

/**
 * Views of layout activity_teenager_password_reconfirm: the code input, the status bar frame, the
 * back and the next button.
 */
public abstract class VerifyFrameBinding extends ViewDataBinding {
    public final VerifyTextView verifyView;
    public final FrameLayout container;
    public final ImageView backButton;
    public final TextView nextButton;

    /**
     * Stored as passed; the parameter order is the contract a subclass's positional casts must
     * follow.
     */
    public VerifyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VerifyTextView verifyView, FrameLayout container, ImageView backButton,
            TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyView = verifyView;
        this.container = container;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }
}
