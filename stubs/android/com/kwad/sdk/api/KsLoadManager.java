/*
 * Stand-in for the Kuaishou ad SDK's loader (see KsAdSDK): each load answers on the main Looper
 * with the number of ads the scene asks for (one by default), each a placeholder (or, with
 * KsAdSDK.fill off, a splash load answers onError).
 */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    KsLoadManager() {
    }

    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.fill) {
                listener.onError(40003, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    /**
     * Interstitial and feed loads ignore KsAdSDK.fill and never call onError, unlike the SDK,
     * which reports no fill or network errors for them too.
     */
    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        KsAdSDK.post(() -> {
            List<KsInterstitialAd> ads = new ArrayList<>();
            // Exactly scene.adNum ads come back every time, where the SDK may fill fewer.
            while (ads.size() < scene.adNum) {
                ads.add(new KsInterstitialAd());
            }
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.fill) {
                listener.onError(40003, "no ad");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            while (ads.size() < scene.adNum) {
                ads.add(new KsRewardVideoAd());
            }
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        KsAdSDK.post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            while (ads.size() < scene.adNum) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }
}
