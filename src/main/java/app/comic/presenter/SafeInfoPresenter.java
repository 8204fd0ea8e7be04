/*
 * Runs three account requests over UserService and routes each reply to a view callback.
 * createModel must come before onTrigger, onPair or onText. It creates safeInfo, verifyResult and
 * checkResult, binds their observers to the host lifecycle, and returns the UserService those
 * methods cast model to. Replies are forwarded without inspecting their code, so a non-success
 * code still arrives at onSafeInfo, onVerified or onSaved. Only failures reported through onError
 * reach view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.SafeCallback;
import app.comic.contract.TextActionCallback;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads the security info, binds and unbinds QQ or WeChat through UserService. Each reply lands in its own LiveData,
 * which hands it on to the view.
 */
public class SafeInfoPresenter extends BasePresenter<SafeCallback, NoopContract> implements TextActionCallback {
    /**
     * Declared with raw Bean, so it carries no typed payload; only onText fills it.
     */
    public MutableLiveData<Bean> checkResult;
    public MutableLiveData<Bean<SafeInfo>> safeInfo;
    /**
     * Raw Bean holder for the bind reply from onPair, delivered to onVerified.
     */
    public MutableLiveData<Bean> verifyResult;

    @Override
    public BaseModel createModel() {
        safeInfo = new MutableLiveData<>();
        safeInfo.observe(host, (bean) -> this.runSafely(() -> this.view.onSafeInfo(bean)));

        verifyResult = new MutableLiveData<>();
        verifyResult.observe(host, (bean) -> this.runSafely(() -> this.view.onVerified(bean)));

        checkResult = new MutableLiveData<>();
        checkResult.observe(host, (bean) -> this.runSafely(() -> this.view.onSaved(bean)));

        return new UserService();
    }

    @Override
    public void onTrigger() {
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.getSafe(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // Each reply replaces the held value, and the view gets it through onSafeInfo.
                safeInfo.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onPair(String weixinId, String qqId) {
        // Both ids go together in one bindThirdLogin call, passed as the caller gave them with no
        // check here.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.bindThirdLogin(weixinId, qqId), new ResultCallback() {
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
        // Results of unbind reach the view as onSaved through checkResult.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.unbind(data2), new ResultCallback() {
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
