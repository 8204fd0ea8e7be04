/*
 * Two success hooks, one for Bean<UserInfo> and one for Bean<String>, plus onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public interface UserCallback {
    void onUserLoaded2(Bean<UserInfo> data);
    void onStringResult(Bean<String> data);
    void onError(Throwable error);
}
