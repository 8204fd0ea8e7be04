/*
 * Click handler for a BottomDialog's confirm action: it closes the dialog, then passes its stored
 * text and "0" to the host fragment's task view model.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.dialog.BottomDialog;

public class ConfirmClickListener implements View.OnClickListener {

    public final String text;
    public final WelfareTaskFragment host;
    public final BottomDialog dialog;

    public ConfirmClickListener(WelfareTaskFragment host, BottomDialog dialog, String text) {
        this.host = host;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dialog.dismiss();
        this.host.taskViewModel.onTrigger(this.text, "0");
    }
}
