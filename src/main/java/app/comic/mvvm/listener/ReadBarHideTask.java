/*
 * Observer registered under the publisher name passed to the constructor; each event it receives
 * hides the reader's cardContainer with an animation.
 */
package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.mvp.registry.RequestObserver;
import app.ui.databinding.ComicReaderBinding2;

public class ReadBarHideTask extends RequestObserver {

    public final ComicReadActivityV2 activity;

    public ReadBarHideTask(ComicReadActivityV2 activity, String publisher) {
        super(publisher);
        this.activity = activity;
    }

    /**
     * Ignores the payload and fades cardContainer to alpha 0 while sliding it down a quarter of
     * its height; for a 200 px container, integer division gives a 50 px shift.
     */
    @Override
    public void onNext(Object o) {
        ((ComicReaderBinding2) activity.binding).cardContainer.animate().alpha(0f).translationY(((ComicReaderBinding2) activity.binding).cardContainer.getHeight() / 4).start();
    }
}
