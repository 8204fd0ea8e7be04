/*
 * Refreshes a ChapterPanel's arrow visibility on every scroll callback of its chapter
 * RecyclerView, through the panel's static refreshArrows method.
 */
package app.comic.banner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 选集滚动处理
 */
public class ChapterScrollListener extends RecyclerView.OnScrollListener {

    public final ChapterPanel panel;

    public ChapterScrollListener(ChapterPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ChapterPanel.refreshArrows(panel);
    }
}
