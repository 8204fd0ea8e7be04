package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2$3;

import app.mvp.registry.RequestObserver;
import app.ui.databinding.ComicReaderBinding2;

public class ReadBarHideTask extends RequestObserver {

    public final ComicReadActivityV2$3 outer;

    public ReadBarHideTask(ComicReadActivityV2$3 outer, String publisher) {
        super(publisher);
        this.outer = outer;
    }

    /**
     * Fades cardContainer out while sliding it down a quarter of its height in integer pixels,
     * e.g. 201 px tall moves 50 px.
     */
    @Override
    public void onNext(Object o) {
        ((ComicReaderBinding2) ComicReadActivityV2.bindingOf(outer.activity)).cardContainer.animate().alpha(0f).translationY(((ComicReaderBinding2) outer.activity.binding).cardContainer.getHeight() / 4).start();
    }
}
