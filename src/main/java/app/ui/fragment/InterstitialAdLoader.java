/*
 * Receives interstitial ad load callbacks for a HomeFragment2. It stores the first delivered ad on
 * the host and shows it at once in the host's activity; load errors are only logged.
 */
package app.ui.fragment;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.core.util.text.TextBuilder;
import app.auth.sdk.util.AppUtils;

public class InterstitialAdLoader implements KsLoadManager.InterstitialAdListener {

    public final HomeFragment2 host;

    public InterstitialAdLoader(HomeFragment2 fragment2) {
        this.host = fragment2;
    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAds) {
        // A null or empty list leaves the host's interstitialAd as it was. When several ads
        // arrive, only the first is stored and shown.
        if (ksInterstitialAds != null && ksInterstitialAds.size() > 0) {
            host.interstitialAd = ksInterstitialAds.get(0);
            host.interstitialAd.showInterstitialAd(host.activity, AppUtils.buildVideoPlayConfig(host.activity));

        }
    }

    @Override
    public void onError(int i, String s) {
        TextBuilder.log("==========", s);
    }
}
