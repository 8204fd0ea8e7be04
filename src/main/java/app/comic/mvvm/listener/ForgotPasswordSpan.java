/*
 * Makes the clickable forgot-password text on the password login screen. A click opens the reset
 * screen with the entered phone number, or shows a short toast when the activity's phoneValid flag
 * is false.
 */
package app.comic.mvvm.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zendavik.comic.mvvm.view.activity.LoginForgetPasswordActivity;
import com.zendavik.comic.mvvm.view.activity.LoginPasswordActivity;

import app.util.helper.ActivityJumper;
import app.auth.sdk.util.AppUtils;

public class ForgotPasswordSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public ForgotPasswordSpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so the span keeps the text's own colour and gets none of the link colour or
     * underline that ClickableSpan applies by default.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }

    @Override
    public void onClick(View widget) {
        if (activity.phoneValid) {
            Bundle bundle = new Bundle();
            // The raw input text goes under the key mobile, so the reset screen receives the
            // number as typed.
            bundle.putString("mobile", activity.binding.phoneInput.getText().toString());
            ActivityJumper.start(LoginForgetPasswordActivity.class, bundle);
        } else {
            AppUtils.showShortToastWithAppContext("哔~手机号不正确！");
        }
    }
}
