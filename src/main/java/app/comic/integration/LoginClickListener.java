/*
 * Click handler that opens the SMS login screen through ActivityJumper, whatever view was clicked.
 */
package app.comic.integration;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.LoginSmsActivity;

import app.util.helper.ActivityJumper;

public final class LoginClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActivityJumper.start(LoginSmsActivity.class);
    }
}
