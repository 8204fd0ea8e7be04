/*
 * Confirm button of a settings bottom dialog: it asks the activity's settingPresenter to log out,
 * then dismisses the dialog whatever the logout call does next.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SetUpActivity;

import app.ui.dialog.BottomDialog;

public class LogoutClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public final BottomDialog dialog;

    public LogoutClickListener(SetUpActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.settingPresenter.logout();
        dialog.dialog.dismiss();
    }
}
