/*
 * Closes a bottom dialog on the settings edit screen when clicked.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SetUpEditActivity;

import app.ui.dialog.BottomDialog;

public class SetUpEditDismissListener implements View.OnClickListener{
    public final BottomDialog dialog;

    /**
     * The activity argument is not kept; only the dialog is held.
     */
    public SetUpEditDismissListener(SetUpEditActivity setUpEditActivity, BottomDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
