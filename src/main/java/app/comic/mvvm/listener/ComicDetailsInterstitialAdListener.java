/*
 * Shows an interstitial ad on the comic details screen as soon as one loads. Errors and request
 * results are ignored, so a failed load leaves the screen without an ad.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.List;

import app.auth.sdk.util.AppUtils;

public class ComicDetailsInterstitialAdListener implements KsLoadManager.InterstitialAdListener {
    public final ComicDetailsActivity activity;

    public ComicDetailsInterstitialAdListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // Only the first ad of a non-empty list is shown; a null or empty list does nothing. The
        // host comes from the static getActivity accessor, while the play config is built from the
        // activity field.
        if (list!=null&&list.size()>0){
            KsInterstitialAd ksInterstitialAd=list.get(0);
            ksInterstitialAd.showInterstitialAd(ComicDetailsActivity.getActivity(activity),AppUtils.buildVideoPlayConfig(activity.activity));
        }
    }
}
