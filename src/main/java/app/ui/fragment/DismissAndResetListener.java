package app.ui.fragment;

import android.view.View;

import app.ui.dialog.BottomDialog;

/**
 * Closes the dialog before resetting the owner's sign-in view model. onText takes the string "0",
 * not a number.
 */
public class DismissAndResetListener implements View.OnClickListener {

    public final BottomDialog dialog;
    public final WelfareTaskFragment owner;

    public DismissAndResetListener(WelfareTaskFragment owner, BottomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        owner.signInViewModel.onText("0");
    }
}
