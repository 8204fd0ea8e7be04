package app.comic.common.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;

import app.auth.sdk.util.AppUtils;
import app.comic.common.mvvm.contract.CancelAccountPresenter;
import app.comic.contract.NoopContract;
import app.comic.contract.RawBeanCallback;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ResultCallback;

/**
 * Asks the server to cancel the account (my/logout with the reason); the reply goes to onResult
 * whatever its code, transport failures to onError.
 */
public class CancelAccountViewModel extends BasePresenter<RawBeanCallback, NoopContract> implements CancelAccountPresenter {

    @Override
    public BaseModel createModel() {
        return new UserService();
    }

    @Override
    public void cancelAccount(String reason) {
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.logout(reason), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean result) {
                runSafely(() -> view.onResult(result));
            }

            @Override
            public void onError(Throwable e) {
                runSafely(() -> view.onError(e));
            }
        });
    }
}
