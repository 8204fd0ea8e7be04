package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

public class ChapterLoadRunnable implements Runnable {

    public final ComicReadActivityV2 activity;
    public final ChapterList chapter;

    public ChapterLoadRunnable(ComicReadActivityV2 activity, ChapterList chapter) {
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public void run() {
        // The work and chapter ids are read from chapter only when the task runs.
        activity.readPresenter.onChanged(chapter.getWork_id(), chapter.getChapter_id());
    }
}
