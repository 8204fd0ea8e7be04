/*
 * Reacts to the VIP success dialog closing by calling onDone on the wallet activity's view model.
 */
package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.WalletActivity;

import app.comic.banner.VipSuccessDialog;

public class WalletCallback implements VipSuccessDialog.DismissCallback {
    public final WalletActivity activity;

    public WalletCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss2() {
        activity.viewModel.onDone();
    }
}
