/*
 * Receives the result of an interstitial ad load for the welfare screen and shows the first ad
 * returned over that screen. Errors are only logged with their message, and the request-count
 * callback does nothing.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zendavik.comic.mvvm.view.activity.WelfareActivity;

import java.util.List;

import app.auth.sdk.util.AppUtils;
import app.core.util.text.TextBuilder;

public class WelfareAdListener implements KsLoadManager.InterstitialAdListener {
    public final WelfareActivity activity;

    public WelfareAdListener(WelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        String adCode = String.valueOf(code);
        TextBuilder.log("==========error:", msg);

    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAds) {
        // A null or empty list returns here without showing anything; when several ads arrive,
        // only the first is shown.
        if (ksInterstitialAds == null || ksInterstitialAds.size() <= 0) {
            return;
        }
        KsInterstitialAd mKsInterstitialAd = ksInterstitialAds.get(0);
        // The host activity comes from the static getActivity helper, while the play config is
        // built from the activity field.
        mKsInterstitialAd.showInterstitialAd(WelfareActivity.getActivity(activity), AppUtils.buildVideoPlayConfig(activity.activity));

    }
}
