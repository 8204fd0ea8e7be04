/*
 * Bottom-dialog option for linking a third-party account: it maps the option's display label to a
 * platform key, passes that key to the activity's presenter, then closes the dialog.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SafeActivity;

import app.ui.dialog.BottomDialog;

public class ThirdPartyBindClickListener implements View.OnClickListener {

    public final SafeActivity activity;

    public final String platform;

    public final BottomDialog dialog;

    public ThirdPartyBindClickListener(SafeActivity activity, String platform, BottomDialog dialog) {
        this.activity = activity;
        this.platform = platform;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the two labels listed send a key; any other label just closes the dialog. A null
        // platform makes the switch throw NullPointerException.
        switch (platform) {
            case "微信":
                activity.presenter.onText("wechat");
                break;
            case "QQ":
                activity.presenter.onText("qq");
                break;
        }
        dialog.dialog.dismiss();
    }
}
