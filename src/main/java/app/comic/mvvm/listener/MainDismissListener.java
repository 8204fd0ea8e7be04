package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.MainActivity;

import app.ui.dialog.BottomDialog;

/**
 * Click handler that only dismisses the dialog of the given bottom dialog.
 */
public class MainDismissListener implements View.OnClickListener{
    public final BottomDialog dialog;

    public MainDismissListener(MainActivity activity, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
