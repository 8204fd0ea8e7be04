package app.ui.fragment;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.Comic;

import java.util.List;

import app.ui.dialog.BottomDialog;

/**
 * Submits the comics picked in the owner's selector as one comma-joined id string to the batch
 * presenter, then closes the bottom dialog.
 */
public class BatchIdsSubmitListener implements View.OnClickListener {

    public final ChapterPageHandler owner;
    public final BottomDialog dialog;

    public BatchIdsSubmitListener(ChapterPageHandler owner, BottomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<Comic> selectedComics = owner.selector.getSelectedComics();
        // With nothing selected, no request is made, but the dialog is still dismissed. For
        // example, selected ids a, b and c produce "a,b,c".
        if (selectedComics.size() > 0) {
            StringBuilder sb = new StringBuilder(selectedComics.get(0).getId());
            for (int i = 1; i < selectedComics.size(); i++) {
                sb.append(",").append(selectedComics.get(i).getId());
            }
            owner.batchPresenter.onText(sb.toString());
        }
        dialog.dialog.dismiss();
    }
}
