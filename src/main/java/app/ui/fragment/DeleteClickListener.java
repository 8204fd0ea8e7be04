/*
 * Handles the confirm button of a bottom dialog over the history list: it deletes the adapter's
 * selected entries, refreshes the owner's views, notifies the owner's refresh listener and closes
 * the dialog.
 */
package app.ui.fragment;

import android.view.View;

import app.auth.sdk.util.AppUtils;
import app.ui.dialog.BottomDialog;

public class DeleteClickListener implements View.OnClickListener{
    public final HistoryFragment owner;
    public final BottomDialog dialog;

    public DeleteClickListener(HistoryFragment historyFragment, BottomDialog dialog) {
        owner = historyFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.historyAdapter.deleteSelected();
        owner.updateEmptyView();
        owner.updateSelectAll();
        owner.updateDeleteButton();
        AppUtils.showCustomToast(owner.activity, "滴，删除成功！");
        // Leaves edit mode once the deletion empties the list, since nothing remains to select.
        if (owner.historyAdapter.getItemCount() == 0) {
            owner.setEditMode(false);
        }
        if (owner.refreshListener != null) {
            owner.refreshListener.onRetry();
        }
        dialog.dialog.dismiss();
    }
}
