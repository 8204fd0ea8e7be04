/*
 * Stand-in for the Kuaishou ad SDK's reward video (see KsAdSDK): it shows a placeholder in a
 * dialog and, on the main Looper, reports play start, reward verified, play end and page
 * dismissed, closing the dialog with the last.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(final Activity activity, KsVideoPlayConfig config) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(KsAdSDK.placeholder(activity, "激励视频", Color.rgb(0x43, 0xA0, 0x47)));
        dialog.setCancelable(false);
        dialog.show();
        final RewardAdInteractionListener l = listener;
        if (l != null) {
            KsAdSDK.post(l::onVideoPlayStart);
            KsAdSDK.post(l::onRewardVerify);
            KsAdSDK.post(l::onVideoPlayEnd);
        }
        KsAdSDK.post(() -> {
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
            if (l != null) {
                l.onPageDismiss();
            }
        });
    }
}
