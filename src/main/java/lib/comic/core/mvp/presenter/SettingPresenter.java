/*
 * Sends the two settings requests through AppUtils.requestWithNetworkCheck. Each success goes to
 * its own ISettingView method and each failure goes to onError. logout uses the UserService from
 * createModel, while setAutoBuy builds a fresh TaskService for its one call.
 */
package lib.comic.core.mvp.presenter;

import com.melvitix.tool.bean.Bean;

import app.auth.sdk.util.AppUtils;
import app.comic.contract.NoopContract;
import app.network.api.TaskService;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ResultCallback;
import lib.comic.core.mvp.contract.ISettingView;

/**
 * The settings screen's requests: log-out (my/logout without a reason ends the session on the
 * server) and the auto-buy switch. Every reply goes to the view; transport failures to onError.
 */
public class SettingPresenter extends BasePresenter<ISettingView, NoopContract> {

    /**
     * logout casts model to UserService, so this method must keep returning one.
     */
    @Override
    public BaseModel createModel() {
        return new UserService();
    }

    public void logout() {
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.logout(null), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean result) {
                runSafely(() -> view.onLogout(result));
            }

            @Override
            public void onError(Throwable e) {
                runSafely(() -> view.onError(e));
            }
        });
    }

    public void setAutoBuy(String autoBuy) {
        // The autoBuy string is the only argument given to getComicDetail, and the Bean that comes
        // back goes to onAutoBuySet.
        AppUtils.requestWithNetworkCheck(context, new TaskService().api.getComicDetail(autoBuy), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean result) {
                runSafely(() -> view.onAutoBuySet(result));
            }

            @Override
            public void onError(Throwable e) {
                runSafely(() -> view.onError(e));
            }
        });
    }
}
