/*
 * Delivers a Bean-wrapped list of Comic objects, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface ComicListCallback {
    void onComicsLoaded(Bean<List<Comic>> data);
    void onError(Throwable error);
}
