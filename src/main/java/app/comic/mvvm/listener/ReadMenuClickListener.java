/*
 * Reader-screen click handler that hands the user to the shared login flow in AppUtils and clears
 * the reader's own prompt.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.auth.sdk.util.AppUtils;

public class ReadMenuClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;

    public ReadMenuClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows the login dialog first, then closes loginDialog.
        AppUtils.showLoginDialog(activity.activity);
        activity.loginDialog.dialog.dismiss();
    }
}
