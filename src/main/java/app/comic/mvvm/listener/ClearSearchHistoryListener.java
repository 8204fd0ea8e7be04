/*
 * Confirm action that deletes every row of the comic history table, clears the "search_history"
 * preferences, broadcasts a result event, refreshes the cache size shown, and closes the dialog.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SetUpActivity;

import app.ui.dialog.BottomDialog;
import app.util.holder.ResultHolder;
import app.auth.sdk.util.AppUtils;

public class ClearSearchHistoryListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public final BottomDialog dialog;

    public ClearSearchHistoryListener(SetUpActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.daoSession.getDtoComicHistoryDao().deleteAll();
        AppUtils.clearPrefs(SetUpActivity.getActivity(activity), "search_history");
        // Posts code 113 with a null payload, so subscribers to this event can react.
        AppUtils.postEvent(new ResultHolder(113, null));
        // Runs after the deletes so the displayed size reflects the cleared storage.
        activity.showCacheSize();
        dialog.dialog.dismiss();
    }
}
