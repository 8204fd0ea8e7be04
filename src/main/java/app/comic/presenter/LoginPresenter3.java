/*
 * Logs a user in through UserService, either with a single string or with a pair of strings, and
 * on success publishes the user to the shared AppState. Both paths count a reply as a success only
 * when its code is 200 and it carries data. They then store the id, access token and user info in
 * AppState, post the bean to AppState.userInfoResult, and broadcast a ResultHolder tagged with the
 * login route. The view learns of success only through its observer on that shared LiveData,
 * registered in createModel, and of failure through view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.TextActionListener;
import app.comic.contract.UserInfoCallback;
import app.network.api.UserService;
import app.ui.state.AppState;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ResultCallback;
import app.util.holder.ResultHolder;
import app.auth.sdk.util.AppUtils;

public class LoginPresenter3 extends BasePresenter<UserInfoCallback, NoopContract> implements TextActionListener {
    @Override
    public void onText(String param1) {
        AppUtils.requestWithNetworkCheck(context,
                ((UserService) model).userApi.loginFast(param1),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<UserInfo> bean = (Bean<UserInfo>) result;
                        // A null reply becomes a Throwable with no message, so the view gets an
                        // error with no text.
                        if (null != bean) {
                            if (bean.getCode() == 200 && bean.getData() != null) {
                                // The AppState fields are written before setValue, so any observer
                                // that reads them on delivery already sees the new user.
                                AppState.userId = bean.getData().getId();
                                AppState.accessToken = bean.getData().getAccess_token();
                                AppState.userInfo = bean.getData();
                                AppState.userInfoResult.setValue(bean);
                                // This tag marks the fast-login route; the code 103 is the same
                                // one onPair posts.
                                AppUtils.postEvent(new ResultHolder(103,"SHANYAN"));
                            }else {
                                // A non-200 code, or a 200 with null data, becomes an error
                                // carrying the server's message.
                                view.onError(new Throwable(bean.getMsg()));
                            }
                        }else {
                            view.onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );
    }

    @Override
    public void onPair(String param1, String param2) {
        // param1 and param2 go to loginSso in order; param1 also chooses the event tag below.
        AppUtils.requestWithNetworkCheck(context,
                ((UserService) model).userApi.loginSso(param1,param2),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<UserInfo> bean = (Bean<UserInfo>) result;
                        if (null != bean) {
                            if (bean.getCode() == 200 && bean.getData() != null) {
                                AppState.userId = bean.getData().getId();
                                AppState.accessToken = bean.getData().getAccess_token();
                                AppState.userInfo = bean.getData();
                                AppState.userInfoResult.setValue(bean);
                                // The tag depends only on param1: null gives QQ, and any non-null
                                // value gives WEIXIN.
                                AppUtils.postEvent(new ResultHolder(103,param1==null ? "QQ":"WEIXIN"));
                            }else {
                                view.onError(new Throwable(bean.getMsg()));
                            }
                        }else {
                            view.onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );
    }

    @Override
    public BaseModel createModel() {

        // This observes the app-wide AppState.userInfoResult rather than a field of this
        // presenter. A user set by any other code therefore also reaches view.onUserLoaded, and a
        // value already present is delivered once host becomes active.
        AppState.userInfoResult.observe(host, bean -> runSafely(() -> {
            view.onUserLoaded((Bean<UserInfo>) bean);
        }));

        return new UserService();
    }
}
