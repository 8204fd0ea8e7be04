/*
 * Feeds splash-ad loading back into the gift shortcut splash: both a load error and a successful
 * load end in the activity's static showSplashAd.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

public class GiftSplashAdListener implements KsLoadManager.SplashScreenAdListener {
    public final ShortcutSplashForGiftActivity activity;

    public GiftSplashAdListener(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // On error mSplashAd is not set here, so showSplashAd runs with whatever the field already
        // holds.
        ShortcutSplashForGiftActivity.showSplashAd(activity);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        // The ad is stored before showSplashAd so that call can read it.
        activity.mSplashAd=ad;
        ShortcutSplashForGiftActivity.showSplashAd(activity);
    }
}
