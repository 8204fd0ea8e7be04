/*
 * Click handler that closes a bottom dialog by dismissing the dialog it wraps; the SafeActivity
 * argument is accepted but not kept.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SafeActivity;

import app.ui.dialog.BottomDialog;

public class SafeDismissListener2 implements View.OnClickListener {
    public final BottomDialog dialog;

    public SafeDismissListener2(SafeActivity activity, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();

    }
}
