/*
 * Logs a user in with a pair of strings, through loginSms in onFirst and through login in
 * onSecond, and on success stores the session in the shared AppState. Both paths apply the same
 * rule: code 200 with non-null data updates AppState and posts a tag-103 event, and any other
 * reply becomes view.onError. The view learns of a login only through AppState.userInfoResult,
 * which createModel observes for the host's lifecycle, so the view also sees values that other
 * code writes there.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.NoopContract;
import app.comic.contract.TextPairCallback;
import app.comic.contract.UserLoadCallback;
import app.network.api.UserService;
import app.ui.state.AppState;
import app.util.holder.ResultHolder;

public class LoginPresenter2 extends
        BasePresenter<UserLoadCallback, NoopContract> implements TextPairCallback {


    @Override
    public void onFirst(String text,String text2) {

        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.loginSms(text,text2),
                new ResultCallback<Bean<UserInfo>>() {
                    @Override
                    public void onSuccess(Bean<UserInfo> result) {
                        // A null reply becomes an error without a message, while a non-200 code or
                        // missing data puts the server's msg into the Throwable.
                        if (result != null){
                            if (result.getCode() == 200 && result.getData() != null){
                                // store the logged-in session and announce the phone login
                                AppState.userId = result.getData().getId();
                                AppState.accessToken = result.getData().getAccess_token();
                                AppState.userInfo = result.getData();
                                // The fields above are assigned first, so they already hold the
                                // new session when observers of userInfoResult run.
                                AppState.userInfoResult.setValue(result);
                                AppUtils.postEvent(new ResultHolder(103,"PHONE"));
                            }else {
                                view.onError(new Throwable(result.getMsg()));
                            }
                        }else {
                            view.onError(new Throwable());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                       view.onError(e);
                    }
                });
    }

    @Override
    public BaseModel createModel() {
        // There is no local holder: the observer is attached to the shared static LiveData, so if
        // that already holds a reply, the view gets the latest value as soon as the host becomes
        // active.
        AppState.userInfoResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                ((UserLoadCallback) this.view).onUserLoaded(result);
            });
        });
        return new UserService();
    }


    @Override
    public void onSecond(String text,String text2) {

        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.login(text,text2),
                new ResultCallback<Bean<UserInfo>>() {
                    @Override
                    public void onSuccess(Bean<UserInfo> result) {
                        if (result != null){
                            // Uses the same acceptance rule as onFirst; only the API call differs.
                            if (result.getCode() == 200 && result.getData() != null){
                                // store the logged-in session and announce the phone login
                                AppState.userId = result.getData().getId();
                                AppState.accessToken = result.getData().getAccess_token();
                                AppState.userInfo = result.getData();
                                AppState.userInfoResult.setValue(result);
                                AppUtils.postEvent(new ResultHolder(103,"PHONE"));
                            }else {
                                view.onError(new Throwable(result.getMsg()));
                            }
                        }else {
                            view.onError(new Throwable());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                });
    }
}
