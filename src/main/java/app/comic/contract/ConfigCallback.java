/*
 * Reports a loaded Bean<Config>, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Config;
import com.melvitix.tool.bean.Bean;

public interface ConfigCallback {
    void onConfigLoaded(Bean<Config> data);
    void onError(Throwable error);
}
