/*
 * Click listener that opens the password login screen on every click, whichever view it is
 * attached to.
 */
package app.comic.integration;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.LoginPasswordActivity;

import app.util.helper.ActivityJumper;

public final class LoginButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActivityJumper.start(LoginPasswordActivity.class);
    }
}
