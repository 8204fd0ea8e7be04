/*
 * Two success hooks, one for a Bean<Comic> and one for a Bean<String>, plus onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

public interface ComicStringCallback {
    void onComicLoaded(Bean<Comic> data);
    void onStringLoaded2(Bean<String> data);
    void onError(Throwable error);
}
