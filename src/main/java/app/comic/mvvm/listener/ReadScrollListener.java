/*
 * Keeps the reader's chapter display in step with scrolling by passing the first visible item
 * position from the activity's layoutManager to updateChapterView.
 */
package app.comic.mvvm.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

public class ReadScrollListener extends RecyclerView.OnScrollListener {

    public final ComicReadActivityV2 activity;

    public ReadScrollListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A partly visible top item counts. On an empty list this is RecyclerView.NO_POSITION
        // (-1), which is passed on unchanged.
        int currentPos = activity.layoutManager.findFirstVisibleItemPosition();
        activity.updateChapterView(currentPos, true);
    }
}
