/*
 * Result callback that turns the shared loginEnabled flag on when the code is 1022 and does
 * nothing for any other code.
 */
package app.comic.integration;

import app.common.support.callback.ResultCallback;
import app.auth.sdk.util.AppUtils;

public final class LoginFlagHandler implements ResultCallback {
    @Override
    public void onCodeReceived(int code, String content) {
        if (code == 1022) AppUtils.loginEnabled = true;
    }
}
