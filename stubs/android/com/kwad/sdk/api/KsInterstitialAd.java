/*
 * Stand-in for the Kuaishou ad SDK's interstitial ad (see KsAdSDK): it shows a placeholder in a
 * dialog, which closes again on the next turn of the main Looper.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

public class KsInterstitialAd {

    KsInterstitialAd() {
    }

    public void showInterstitialAd(final Activity activity, KsVideoPlayConfig config) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(KsAdSDK.placeholder(activity, "插屏广告", Color.rgb(0x1E, 0x88, 0xE5)));
        dialog.show();
        KsAdSDK.post(() -> {
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
        });
    }
}
