/*
 * Confirms account cancellation from a bottom dialog: a click passes the held text to the
 * activity's presenter and then closes the dialog.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SafeCancelActivity;

import app.ui.dialog.BottomDialog;

public class CancelClickListener implements View.OnClickListener{
    public final String text;
    public final BottomDialog dialog;
    public final SafeCancelActivity activity;

    public CancelClickListener(SafeCancelActivity activity, String text, BottomDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal follows this call directly, so the dialog closes without this listener seeing
        // the cancellation's result.
        activity.presenter.cancelAccount(text);
        dialog.dialog.dismiss();
    }
}
