/*
 * Stand-in for Alibaba's device id library (UTDID, com.ut.device), which no reachable registry
 * serves: the id is derived from the device's ANDROID_ID, so it stays the same on one device.
 */
package com.ut.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class UTDevice {

    private UTDevice() {
    }

    /** 24 characters: Base64 of the first 18 bytes of SHA-256 over the device id. */
    public static String getUtdid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = androidId != null && !androidId.isEmpty() ? androidId : Build.FINGERPRINT;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(("utdid:" + device).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(Arrays.copyOf(hash, 18), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
