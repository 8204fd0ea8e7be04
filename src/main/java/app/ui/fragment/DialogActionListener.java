/*
 * Closes the bottom dialog, then asks the welfare task fragment to load a reward ad with no gold
 * value and 2 as the second argument.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.dialog.BottomDialog;

public class DialogActionListener implements View.OnClickListener {

    public final BottomDialog dialog;
    public final WelfareTaskFragment owner;

    public DialogActionListener(WelfareTaskFragment owner, BottomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        owner.loadRewardAd(null, 2);
    }
}
