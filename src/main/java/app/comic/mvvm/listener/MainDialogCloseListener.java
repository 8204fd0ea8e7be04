/*
 * Close button for a bottom dialog on MainActivity; a click only dismisses the dialog held in its
 * field, with no other effect.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.MainActivity;

import app.ui.dialog.BottomDialog;

public class MainDialogCloseListener implements View.OnClickListener {

    public final BottomDialog dialog;

    public MainDialogCloseListener(MainActivity activity, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
