/*
 * Makes the clickable link text on the password login screen. A click opens the in-app web view on
 * the user agreement page, passing a title and the URL from AppState.
 */
package app.comic.mvvm.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zendavik.comic.mvvm.view.activity.LoginPasswordActivity;
import com.zendavik.comic.mvvm.view.activity.WebViewActivity;

import app.ui.state.AppState;
import app.util.helper.ActivityJumper;

public class PasswordLoginSecondWebLinkSpan extends ClickableSpan {
    /**
     * The activity argument is ignored; the span keeps no state.
     */
    public PasswordLoginSecondWebLinkSpan(LoginPasswordActivity activity) {
        super();
    }

    /**
     * An empty override keeps the surrounding text style instead of the default link colour and
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url", AppState.userAgreementUrl);
        ActivityJumper.start(WebViewActivity.class, bundle);
    }
}
