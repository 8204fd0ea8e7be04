package app.comic.mvvm.listener;

import android.view.View;

import java.util.ArrayList;

import com.zendavik.comic.mvvm.view.activity.SearchActivity;

import app.ui.dialog.BottomDialog;
import app.auth.sdk.util.AppUtils;
import app.ui.databinding.SearchPageBinding;

public class SearchClearClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public final BottomDialog dialog;

    public SearchClearClickListener(SearchActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Empties the history tags and their stored copy, hides historyLayout so no blank section is
     * left, then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        ((SearchPageBinding) activity.binding).tagView.setTags(new ArrayList<>());
        AppUtils.clearPrefs(activity, "search_history");
        ((SearchPageBinding) activity.binding).historyLayout.setVisibility(View.GONE);
        dialog.dialog.dismiss();
    }
}
