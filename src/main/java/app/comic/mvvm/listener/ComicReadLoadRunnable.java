package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2$1;

/**
 * Task that asks the reader presenter to load the chapter held by its source.
 */
public class ComicReadLoadRunnable implements Runnable {
    public final ComicReadActivityV2$1 source;

    public ComicReadLoadRunnable(ComicReadActivityV2$1 callback) {
        this.source=callback;
    }

    @Override
    public void run() {
        // The ids are read when run() executes, not when the task is built.
        source.activity.readPresenter.loadChapter(source.chapter.getWork_id(), source.chapter.getChapter_id());
    }
}
