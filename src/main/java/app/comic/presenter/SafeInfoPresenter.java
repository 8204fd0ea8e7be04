package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.SafeCallback;
import app.comic.contract.TextActionCallback;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ObservableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads, verifies and checks safe info through UserService. Each reply lands in its own LiveData,
 * which hands it on to the view.
 */
public class SafeInfoPresenter extends BasePresenter<SafeCallback, NoopContract> implements TextActionCallback {
    public ObservableLiveData<Bean> checkResult;
    public ObservableLiveData<Bean<SafeInfo>> safeInfo;
    public ObservableLiveData<Bean> verifyResult;

    @Override
    public BaseModel createModel() {
        // These fields stay null until createModel runs, so a request finishing before it would
        // throw on setValue.
        safeInfo = new ObservableLiveData<>();
        safeInfo.observe(host, (bean) -> this.runSafely(() -> this.view.onSafeInfo(bean)));

        verifyResult = new ObservableLiveData<>();
        verifyResult.observe(host, (bean) -> this.runSafely(() -> this.view.onVerified(bean)));

        checkResult = new ObservableLiveData<>();
        checkResult.observe(host, (bean) -> this.runSafely(() -> this.view.onSaved(bean)));

        return new UserService();
    }

    @Override
    public void onTrigger() {
        // The reply is passed on whatever its code, so the view has to check it.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.getSafeInfo(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                safeInfo.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // Failures skip the LiveData and reach the view at once.
                view.onError(e);
            }
        });
    }

    @Override
    public void onPair(String type, String key) {
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.verifySafeInfo(type, key), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                verifyResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onText(String data2) {
        // Results of checkSafeInfo reach the view as onSaved through checkResult.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.checkSafeInfo(data2), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                checkResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
