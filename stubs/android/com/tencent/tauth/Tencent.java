/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no reachable registry serves. Sign-in
 * is not rebuilt: login answers at once with a stable identity derived from the device
 * (ANDROID_ID): {"ret":0,"openid":..,"access_token":..,"expires_in":..}; a share answers
 * {"ret":0}. As with the SDK's own screen, the answer comes back through the calling activity's
 * onActivityResult (request 11101 for login, 10103 for QQ, 10104 for Qzone), posted on the main
 * Looper, and the app hands it to onActivityResultData, which calls the listener.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tencent {

    private static final String KEY_RESPONSE = "key_response";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = androidId != null && !androidId.isEmpty() ? androidId : Build.FINGERPRINT;
        String openId = hex("qq-openid:" + device).substring(0, 32).toUpperCase();
        try {
            JSONObject response = new JSONObject()
                    .put("ret", 0)
                    .put("openid", openId)
                    .put("access_token", hex("qq-token:" + appId + ":" + openId).substring(0, 32).toUpperCase())
                    .put("expires_in", 7776000);
            answer(activity, 11101, response);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(activity, 10103, shared());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(activity, 10104, shared());
    }

    /** Hands the answer carried by a result of this SDK to the listener; false if there is none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null || data == null || !data.hasExtra(KEY_RESPONSE)) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra(KEY_RESPONSE)));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "Unreadable answer", e.getMessage()));
        }
        return true;
    }

    private static JSONObject shared() {
        try {
            return new JSONObject().put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers the answer to the activity's onActivityResult, as the SDK's own screen would. */
    private static void answer(final Activity activity, final int requestCode, JSONObject response) {
        final Intent data = new Intent().putExtra(KEY_RESPONSE, response.toString());
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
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
