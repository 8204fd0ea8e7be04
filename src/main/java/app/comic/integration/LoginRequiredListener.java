/*
 * Result callback that sends the user to SMS login whenever the code is neither 1000 nor 1031; the
 * head string is ignored.
 */
package app.comic.integration;

import com.zendavik.comic.mvvm.view.activity.LoginSmsActivity;

import app.ui.base.ImageLoadBuilder;
import app.util.helper.ActivityJumper;

public final class LoginRequiredListener implements ImageLoadBuilder{
    @Override
    public void onResult(int resultCode, String head) {
        if (resultCode != 1000 && resultCode != 1031) {
            ActivityJumper.start(LoginSmsActivity.class);
        }
    }
}
