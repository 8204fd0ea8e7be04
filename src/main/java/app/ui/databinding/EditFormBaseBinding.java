/*
 * Keeps ten views of the password login screen in final fields that a subclass assigns once
 * through the constructor. Callers read the inputs and reach the buttons and links by field name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_login_password: phone and password inputs with their clear buttons, the
 * login button and the links.
 */
public abstract class EditFormBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final EditText phoneInput;
    public final EditText passwordInput;
    public final FrameLayout statusBarFrame;
    public final ImageView backButton;
    public final ImageView phoneClearButton;
    public final ImageView passwordClearButton;
    public final TextView agreementText;
    public final TextView forgotPasswordText;
    public final TextView loginButton;

    /**
     * The constructor takes loginButton before forgotPasswordText, while the fields list them the
     * other way round. Each parameter is still stored in the field of the same name, so only the
     * argument order matters to a subclass.
     */
    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, EditText phoneInput, EditText passwordInput,
            FrameLayout statusBarFrame, ImageView backButton, ImageView phoneClearButton,
            ImageView passwordClearButton, TextView agreementText, TextView loginButton,
            TextView forgotPasswordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.statusBarFrame = statusBarFrame;
        this.backButton = backButton;
        this.phoneClearButton = phoneClearButton;
        this.passwordClearButton = passwordClearButton;
        this.agreementText = agreementText;
        // Both of these fields are TextViews. A subclass that passes them swapped still compiles,
        // but the login action and the forgot-password link trade places.
        this.forgotPasswordText = forgotPasswordText;
        this.loginButton = loginButton;
    }
}
