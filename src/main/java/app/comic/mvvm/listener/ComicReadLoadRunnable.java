/*
 * Wraps a chapter so the reader can schedule its load as a Runnable; both ids are read from the
 * chapter only when run executes.
 */
package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * Task that asks the reader presenter to load the chapter it holds.
 */
public class ComicReadLoadRunnable implements Runnable {
    public final ComicReadActivityV2 activity;
    public final ChapterList chapter;

    public ComicReadLoadRunnable(ComicReadActivityV2 activity, ChapterList chapter) {
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public void run() {
        // The ids are read at run time, so a null chapter throws here rather than at construction.
        activity.readPresenter.onDismissed(chapter.getWork_id(), chapter.getChapter_id());
    }
}
