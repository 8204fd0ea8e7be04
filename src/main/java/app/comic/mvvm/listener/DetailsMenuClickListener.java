/*
 * Details-screen click handler that opens the shared login dialog through AppUtils and then
 * dismisses the activity's unlockDialog, so the login prompt takes the place of the unlock prompt.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

import app.auth.sdk.util.AppUtils;

public class DetailsMenuClickListener implements View.OnClickListener {

    public final ComicDetailsActivity activity;

    public DetailsMenuClickListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showLoginDialog(ComicDetailsActivity.getActivity(activity));
        activity.unlockDialog.dialog.dismiss();
    }
}
