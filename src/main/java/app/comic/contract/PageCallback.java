/*
 * Delivers a loaded Bean<Page>, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

public interface PageCallback {
    void onPageLoaded(Bean<Page> data);
    void onError(Throwable error);
}
