/*
 * When a dialog is cancelled, closes the bottom dialog held in the activity's unlockDialog field
 * by dismissing the dialog it wraps, not the DialogInterface passed in.
 */
package app.comic.mvvm.listener;

import android.content.DialogInterface;

import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

public class ComicDetailsCancelListener implements DialogInterface.OnCancelListener {
    public final ComicDetailsActivity activity;

    public ComicDetailsCancelListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.unlockDialog.dialog.dismiss();
    }
}
