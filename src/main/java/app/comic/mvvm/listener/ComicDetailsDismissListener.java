/*
 * Click handler that closes a bottom dialog by dismissing the dialog it wraps; the activity
 * argument is accepted but not stored.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

import app.ui.dialog.BottomDialog;

public class ComicDetailsDismissListener implements View.OnClickListener {
    public final BottomDialog dialog;

    public ComicDetailsDismissListener(ComicDetailsActivity activity, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
