/*
 * Presenter for login by phone and code. onPair sends the request through UserService, and a
 * successful reply is posted to a LiveData observed on the host, which forwards it to the view's
 * onSuccess. Failures go straight to view.onError.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.PairStringListener;
import app.comic.contract.SimpleBeanCallback;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class LoginPresenter4 extends BasePresenter<SimpleBeanCallback, NoopContract> implements PairStringListener {
    public MutableLiveData<Bean> loginResult;

    @Override
    public BaseModel createModel() {
        // The LiveData is created and observed in createModel, so createModel must run before
        // onPair, or setValue would hit a null field.
        loginResult=new MutableLiveData<>();
        // Delivery is tied to the host's lifecycle through observe and wrapped in runSafely.
        loginResult.observe(host,bean -> runSafely(()->view.onSuccess(bean)));
        return new UserService();
    }

    @Override
    public void onPair(String phone, String code) {
        // requestWithNetworkCheck receives the context and the login call; its ResultCallback
        // chooses between the success and error paths.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.login(phone,code),new ResultCallback(){
            @Override
            public void onSuccess(Object o) {
                Bean data = (Bean) o;
                loginResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
