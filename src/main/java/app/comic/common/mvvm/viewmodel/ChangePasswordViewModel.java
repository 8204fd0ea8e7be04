/*
 * The model comes from createModel as a UserService, and onPair sends userApi.editPassword through
 * requestWithNetworkCheck. Both the reply and a failure reach the view only through runSafely.
 */
package app.comic.common.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;

import app.auth.sdk.util.AppUtils;
import app.comic.contract.BeanSuccessCallback;
import app.comic.contract.NoopContract;
import app.comic.contract.PairTextListener;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ResultCallback;

/**
 * Changes the password with an SMS code (my/edit_password): onPair(password, code). The reply goes
 * to onSuccess whatever its code, transport failures to onError.
 */
public class ChangePasswordViewModel extends BasePresenter<BeanSuccessCallback, NoopContract> implements PairTextListener {

    @Override
    public BaseModel createModel() {
        // onPair casts model to UserService, so this must return one.
        return new UserService();
    }

    @Override
    public void onPair(String password, String code) {
        // editPassword takes the password first and the code second, matching onPair's order; a
        // caller that swaps them sends the code as the password.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.editPassword(password, code), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean result) {
                runSafely(() -> view.onSuccess(result));
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures go to onError; a reply with any code goes to onSuccess above.
                runSafely(() -> view.onError(e));
            }
        });
    }
}
