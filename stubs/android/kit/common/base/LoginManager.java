/*
 * Stand-in for the carrier one-tap login SDK, which no reachable registry serves. Sign-in is not
 * rebuilt: init answers 1022 (ready), the phone info prefetch answers 1022, and opening the auth
 * page answers 1000 (shown) and then logs in at once with a token derived from the device
 * (ANDROID_ID): code 1000 with {"token":"<64 hex digits>"}. Answers are posted on the main Looper.
 */
package kit.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.common.support.callback.ResultCallback;
import app.ui.base.ImageLoadBuilder;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void init(Context context, final ImageLoadBuilder listener) {
        post(() -> listener.onResult(1022, "{}"));
    }

    /** Prefetches the phone info the auth page needs. */
    public void setHandler(final ResultCallback listener) {
        post(() -> listener.onCodeReceived(1022, "{}"));
    }

    public void openAuthPage(Context context, final ImageLoadBuilder openListener, final ResultCallback loginListener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = androidId != null && !androidId.isEmpty() ? androidId : Build.FINGERPRINT;
        final String token = hex("one-tap:" + device);
        post(() -> openListener.onResult(1000, "{}"));
        post(() -> loginListener.onCodeReceived(1000, "{\"token\":\"" + token + "\"}"));
    }

    /** Closes the auth page after the login; the stand-in shows none. */
    public void notifyLogin() {
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    private static String hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
