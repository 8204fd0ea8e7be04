/*
 * When the VIP success dialog is dismissed, this listener passes that event on to the VIP screen's
 * presenter by calling onDone.
 */
package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.VipActivityV3;

import app.comic.banner.VipSuccessDialog;

public class VipActionListener implements VipSuccessDialog.DismissCallback {
    public final VipActivityV3 activity;

    public VipActionListener(VipActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss2() {
        activity.vipPresenter.onDone();
    }
}
