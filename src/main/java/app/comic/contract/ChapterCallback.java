/*
 * Six-method callback: three hooks take Bean<ChapterDetails>, one takes an Integer count Bean, one
 * a raw Bean, and one a Throwable.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

public interface ChapterCallback {
    void onChapterLoaded(Bean<ChapterDetails> data);
    void onChapterUpdated(Bean<ChapterDetails> data);
    void onCountLoaded(Bean<Integer> data);
    void onError(Throwable error);
    void onChapterReceived(Bean<ChapterDetails> data);
    void onChapterRaw(Bean data);
}
