package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

/**
 * Show error, show end and skip all call navigateNext, so every way out of the splash moves on; clicks
 * and download tips do nothing.
 */
public class GiftSplashAdListener2 implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final ShortcutSplashForGiftActivity activity;

    public GiftSplashAdListener2(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowError(int code, String msg) {
        activity.navigateNext();
    }

    @Override
    public void onAdShowEnd() {
        activity.navigateNext();
    }

    @Override
    public void onAdShowStart() {

    }

    @Override
    public void onSkippedAd() {
        activity.navigateNext();
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }
}
