/*
 * Closes a bottom dialog on the safety screen when clicked.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SafeActivity;

import app.ui.dialog.BottomDialog;

public class SafeDismissListener implements View.OnClickListener{
    public final BottomDialog dialog;

    /**
     * The activity argument is not kept; only the dialog is held.
     */
    public SafeDismissListener(SafeActivity safeActivity, BottomDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
