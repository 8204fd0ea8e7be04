/*
 * Closes the bottom dialog, then asks the welfare task fragment to load a reward ad with the gold
 * string captured at construction and 1 as the second argument.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.dialog.BottomDialog;

public class DialogStringActionListener implements View.OnClickListener {

    public final WelfareTaskFragment owner;
    public final BottomDialog dialog;
    public final String gold;

    public DialogStringActionListener(WelfareTaskFragment owner, BottomDialog dialog, String gold) {
        this.owner = owner;
        this.dialog = dialog;
        this.gold = gold;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        owner.loadRewardAd(gold, 1);
    }
}
