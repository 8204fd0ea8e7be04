/*
 * Part of the stand-in for the carrier one-tap login SDK (see kit.common.base.LoginManager): the
 * callback of the phone info prefetch (1022 = ready) and of the login itself (1000 = a JSON object
 * with "token").
 */
package app.common.support.callback;

public interface ResultCallback {
    void onCodeReceived(int code, String content);
}
