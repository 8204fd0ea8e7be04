/*
 * Delivers a Bean<UserInfo> through onUserLoaded, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public interface UserInfoCallback {
    void onUserLoaded(Bean<UserInfo> data);
    void onError(Throwable error);
}
