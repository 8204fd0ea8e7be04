/*
 * Shows an interstitial ad on the free screen once it loads and keeps it in the activity's
 * interstitialAd field. Load errors and request results are ignored.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zendavik.comic.mvvm.view.activity.FreeActivity;

import java.util.List;

import app.auth.sdk.util.AppUtils;

public class FreeInterstitialAdListener implements KsLoadManager.InterstitialAdListener {
    public final FreeActivity activity;

    public FreeInterstitialAdListener(FreeActivity activity) {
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
        if (list!=null&&list.size()>0){
            // Only the first ad of a non-empty list is kept and shown; a later load overwrites the
            // field.
            activity.interstitialAd=list.get(0);
            activity.interstitialAd.showInterstitialAd(activity.activity, AppUtils.buildVideoPlayConfig(activity.activity));
        }
    }
}
