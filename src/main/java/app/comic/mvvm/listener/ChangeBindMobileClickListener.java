/*
 * Dialog button that opens SafeChangeBindMobileActivity through ActivityJumper and then dismisses
 * the bottom dialog it was built with.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SafeActivity;
import com.zendavik.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

import app.ui.dialog.BottomDialog;
import app.util.helper.ActivityJumper;

public class ChangeBindMobileClickListener implements View.OnClickListener {

    public final BottomDialog dialog;

    public ChangeBindMobileClickListener(SafeActivity activity, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivityJumper.start(SafeChangeBindMobileActivity.class);
        // Dismissed after launching, so the dialog is gone when the user comes back to this
        // screen.
        dialog.dialog.dismiss();
    }
}
