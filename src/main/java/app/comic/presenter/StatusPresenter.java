package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.RawBeanCallback;
import app.comic.contract.TextSingleListener;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Sets the account's password (my/set_password) and gives the raw bean to the view via onResult.
 */
public class StatusPresenter extends BasePresenter<RawBeanCallback, NoopContract> implements TextSingleListener {
    public MutableLiveData<Bean> statusResult;

    @Override
    public BaseModel createModel() {
        statusResult = new MutableLiveData<>();
        statusResult.observe(host, (bean) -> this.runSafely(() -> this.view.onResult(bean)));

        return new UserService();
    }

    @Override
    public void onText(String id) {
        // The password goes to setPassword as given. The reply is forwarded whatever its code, and failures
        // reach view.onError directly.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.setPassword(id), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                statusResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

}
