/*
 * Load callback for the shelf shortcut's splash ad. A loaded ad is stored in mSplashAd before
 * showSplashAd runs, and a load error calls showSplashAd too, so both outcomes go through the same
 * display step.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

public class ShelfSplashAdListener implements KsLoadManager.SplashScreenAdListener {

    public final ShortcutSplashForShelfActivity activity;

    public ShelfSplashAdListener(ShortcutSplashForShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        ShortcutSplashForShelfActivity.showSplashAd(activity);
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        // Stored first because showSplashAd receives only the activity and reads the ad from it.
        activity.mSplashAd = ksSplashScreenAd;
        ShortcutSplashForShelfActivity.showSplashAd(activity);
    }
}
