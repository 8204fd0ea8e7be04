/*
 * Click handler that only dismisses the bottom dialog it was built with, leaving the list and its
 * selection untouched.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.dialog.BottomDialog;

public class DismissClickListener implements View.OnClickListener{
    public final BottomDialog dialog;

    public DismissClickListener(HistoryFragment historyFragment, BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
