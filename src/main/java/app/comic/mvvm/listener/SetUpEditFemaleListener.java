/*
 * Applies sex value 2 from the profile-edit bottom dialog: it updates the loaded userInfo,
 * refreshes the tvSex label, and reveals the save button only when the value changes.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.SetUpEditActivity;

import app.ui.dialog.BottomDialog;
import lib.comic.core.databinding.ActivitySetUpEditBinding;

public class SetUpEditFemaleListener implements View.OnClickListener {

    public final SetUpEditActivity activity;

    public final BottomDialog dialog;

    public SetUpEditFemaleListener(SetUpEditActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.userInfo != null) {
            // Checked before setSex, so picking the value already set leaves the save button as it
            // was; a current value of 1 or 0 shows it.
            if (activity.userInfo.getSex() != 2) {
                SetUpEditActivity.showSaveButton(activity);
            }
            activity.userInfo.setSex(2);
            ((ActivitySetUpEditBinding) activity.binding).tvSex.setText(activity.getSexText(activity.userInfo.getSex()));
        }
        // Outside the null check, so the dialog closes even when userInfo has not loaded.
        dialog.dialog.dismiss();
    }
}
