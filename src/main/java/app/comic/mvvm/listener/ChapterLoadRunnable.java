package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2$1;

public class ChapterLoadRunnable implements Runnable {

    public final ComicReadActivityV2$1 chapterTask;

    public ChapterLoadRunnable(ComicReadActivityV2$1 chapterTask) {
        this.chapterTask = chapterTask;
    }

    @Override
    public void run() {
        // The work and chapter ids are read from chapterTask only when the task runs.
        chapterTask.activity.readPresenter.loadChapter(chapterTask.chapter.getWork_id(), chapterTask.chapter.getChapter_id());
    }
}
