/*
 * Receives the interstitial ad load result for the book screen and shows the first ad as soon as
 * it arrives; the error and request-result callbacks do nothing.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zendavik.comic.mvvm.view.activity.BookActivity;

import java.util.List;

import app.auth.sdk.util.AppUtils;

public class BookInterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    public final BookActivity activity;

    public BookInterstitialAdListener(BookActivity activity) {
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
        // A null or empty list shows nothing; otherwise the first ad is stored on the activity
        // before it is shown, so the activity keeps a reference to it.
        if (list != null && list.size() > 0) {
            activity.interstitialAd = list.get(0);
            activity.interstitialAd.showInterstitialAd(activity.activity, AppUtils.buildVideoPlayConfig(activity.activity));
        }
    }
}
