/*
 * Only closes the given bottom dialog when clicked. The chapter page handler passed to the
 * constructor is not kept.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.dialog.BottomDialog;

public class DismissDialogListener implements View.OnClickListener {

    public final BottomDialog dialog;

    public DismissDialogListener(ChapterPageHandler event, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
