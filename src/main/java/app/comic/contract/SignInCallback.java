/*
 * Two hooks that both take Bean<SignIn>, one for loading and one for the result, plus onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.SignIn;
import com.melvitix.tool.bean.Bean;

public interface SignInCallback {
    void onSignInLoaded(Bean<SignIn> data);
    void onSignInResult(Bean<SignIn> data);
    void onError(Throwable error);
}
