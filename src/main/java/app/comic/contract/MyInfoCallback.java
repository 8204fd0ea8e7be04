/*
 * Delivers a Bean<MyInfo> through onInfoLoaded, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tool.bean.Bean;

public interface MyInfoCallback {
    void onInfoLoaded(Bean<MyInfo> data);
    void onError(Throwable error);
}
