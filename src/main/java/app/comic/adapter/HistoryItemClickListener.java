/*
 * Handles a tap on a history row. Outside edit mode it opens the reader with the entry's comic and
 * chapter ids. In edit mode it flips that row's flag in the adapter's selected list and redraws
 * the row. In both modes it then forwards the tap to the adapter's itemClickListener, if one is
 * set.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ui.databinding.HistoryViewModel;
import app.util.helper.ActivityJumper;

public class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryViewModel callback;
    public final HistoryAdapter adapter;
    public final DtoComicHistory history;
    public final int position;

    public HistoryItemClickListener(HistoryAdapter adapter,
                                    DtoComicHistory history,
                                    int position,
                                    HistoryViewModel callback) {
        this.adapter = adapter;
        this.history = history;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.editMode){
            Bundle bundle = new Bundle();
            bundle.putString("comicId", history.getId());
            bundle.putString("chapterId", history.getChapterId());
            ActivityJumper.start(ComicReadActivityV2.class, bundle);
        }else {
            // 切换选中状态
            adapter.selected.set(position, !adapter.selected.get(position));
            // Only this row is rebound, which is enough to redraw its flipped check state.
            adapter.notifyItemChanged(position);
        }

        // This runs after either branch, so the outer listener sees the tap after any selection
        // change.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, callback, history, position);
        }
    }
}
