/*
 * Click handler that closes the wallet screen's popup by dismissing the dialog inside its
 * popupWindow field. The field is read at click time, so the popup must exist by then.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.WalletActivity;

public class WalletDismissListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletDismissListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dialog.dismiss();
    }
}
