/*
 * Loads the signed-in user and exchanges a refresh token, keeping the user in the shared AppState.
 * createModel creates codeResult for the token reply. It also observes the app-wide
 * AppState.userInfoResult, so view.onUserLoaded2 follows that shared holder rather than a field of
 * this presenter. onDone and onText both rely on createModel having supplied the UserService
 * model.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.TextVoidCallback;
import app.comic.contract.UserCallback;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;

/**
 * Refreshes the access token and loads the signed-in user, storing it in AppState.
 */
public class LoginPresenter extends BasePresenter<UserCallback, NoopContract> implements TextVoidCallback {
    public MutableLiveData<Bean<String>> codeResult;

    @Override
    public BaseModel createModel() {
        codeResult = new MutableLiveData<>();
        codeResult.observe(host, (bean) -> this.runSafely(() -> this.view.onStringResult(bean)));

        AppState.userInfoResult.observe(host, (bean) -> this.runSafely(() -> this.view.onUserLoaded2(bean)));

        return new UserService();
    }

    @Override
    public void onDone() {
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.getRefUser(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // A null reply is reported as a Throwable with no message. A reply whose code is
                // not 200, or which has no data, is reported with its msg; for example, code 401
                // yields view.onError carrying that reply's msg.
                if (data != null) {
                    if (data.getCode() == 200 && data.getData() != null) {
                        // Keep the signed-in user globally and notify its observers
                        AppState.userId = ((UserInfo) data.getData()).getId();
                        AppState.accessToken = ((UserInfo) data.getData()).getAccess_token();
                        AppState.userInfo = (UserInfo) data.getData();
                        // setValue comes last so observers reading AppState.userId, accessToken or
                        // userInfo already see this user's values.
                        AppState.userInfoResult.setValue(data);
                    } else {
                        view.onError(new Throwable(data.getMsg()));
                    }
                } else {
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
    public void onText(String refreshToken) {
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.refreshToken(refreshToken), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // Unlike onDone, the token reply is forwarded unchecked, so a non-200 code reaches
                // view.onStringResult rather than onError.
                codeResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

}
