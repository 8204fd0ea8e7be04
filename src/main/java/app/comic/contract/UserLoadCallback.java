/*
 * Same shape as UserInfoCallback: a Bean<UserInfo> on load, a Throwable on error.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public interface UserLoadCallback {
    void onUserLoaded(Bean<UserInfo> data);
    void onError(Throwable error);
}
