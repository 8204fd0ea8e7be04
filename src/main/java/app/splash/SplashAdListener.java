/*
 * Receives splash ad load results for the launcher activity: on success it reports event c1 and
 * stores the ad in AppState.splashAd, on error it clears that field and reports the message and
 * code, and in both cases it calls jumpToSplash to continue.
 */
package app.splash;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.mvvm.view.activity.launcheractivity.LauncherRotationActivity;

import app.auth.sdk.util.AppUtils;
import app.ui.state.AppState;

/**
 * 启动广告监听器类
 */
public class SplashAdListener implements KsLoadManager.SplashScreenAdListener {

    public final LauncherRotationActivity activity;

    public SplashAdListener(LauncherRotationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        AppState.splashAd = null;
        AppUtils.reportErrorWithCode(activity.getActivity(), s, i);
        LauncherRotationActivity.jumpToSplash(activity);
    }

    @Override
    public void onRequestResult(int adNumber) {
        // Only reports event c2; navigation waits for the load or error callback.
        AppUtils.reportEvent(activity.getActivity(), "c2");
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        AppUtils.reportEvent(activity.getActivity(), "c1");
        AppState.splashAd = ksSplashScreenAd;
        LauncherRotationActivity.jumpToSplash(activity);
    }
}
