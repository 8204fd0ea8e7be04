/*
 * Confirm button of the details screen's bottom dialog: it passes the activity's current comicId
 * to favoritePresenter.onInput and then dismisses the dialog.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

import app.ui.dialog.BottomDialog;

public class DetailsConfirmClickListener implements View.OnClickListener {

    public final ComicDetailsActivity activity;

    public final BottomDialog dialog;

    public DetailsConfirmClickListener(ComicDetailsActivity activity, BottomDialog deleteDialog) {
        this.activity = activity;
        this.dialog = deleteDialog;
    }

    @Override
    public void onClick(View v) {
        // comicId is read at click time, so the id current when the user confirms is the one sent.
        activity.favoritePresenter.onInput(activity.comicId);
        dialog.dialog.dismiss();
    }
}
