/*
 * Stand-in for the carrier one-tap login SDK, which no reachable registry serves. Sign-in is not
 * rebuilt: init and the phone info prefetch answer 1022 (ready) when the device's TelephonyManager
 * reports SIM_STATE_READY, as a carrier's login needs a ready SIM, and 1023 (not ready) otherwise;
 * the app reads every code but 1022 as not ready and then signs in by its own screens. Opening the
 * auth page answers 1000 (shown) and then logs in at once with a token derived from the device
 * (ANDROID_ID): code 1000 with {"token":"<64 hex digits>"}. Answers are posted on the main Looper.
 */
package kit.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.common.support.callback.ResultCallback;
import app.ui.base.ImageLoadBuilder;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private Context context;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void init(Context context, final ImageLoadBuilder listener) {
        this.context = context.getApplicationContext();
        final int code = simReady() ? 1022 : 1023;
        post(() -> listener.onResult(code, "{}"));
    }

    /** Prefetches the phone info the auth page needs. */
    public void setHandler(final ResultCallback listener) {
        final int code = simReady() ? 1022 : 1023;
        post(() -> listener.onCodeReceived(code, "{}"));
    }

    private boolean simReady() {
        TelephonyManager phone = context.getSystemService(TelephonyManager.class);
        return phone != null && phone.getSimState() == TelephonyManager.SIM_STATE_READY;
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
