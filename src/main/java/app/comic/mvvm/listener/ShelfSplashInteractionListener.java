package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

/**
 * Splash ad callbacks for the shelf shortcut activity.
 */
public class ShelfSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final ShortcutSplashForShelfActivity activity;

    public ShelfSplashInteractionListener(ShortcutSplashForShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowError(int i, String s) {
        // A show error, the end of the ad and a skip all call navigateNext, so every way the ad finishes
        // leads on. Clicks and download dialogs do not.
        activity.navigateNext();
    }

    @Override
    public void onAdShowStart() {
    }

    @Override
    public void onAdShowEnd() {
        activity.navigateNext();
    }

    @Override
    public void onAdClicked() {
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
