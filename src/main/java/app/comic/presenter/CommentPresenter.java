/*
 * Runs one request and routes its outcome: a successful Bean flows through resultLiveData to the
 * view, while a failure calls view.onError directly. createModel creates resultLiveData, observes
 * it on host and returns the UserService that onEntry casts model to, so it must run before
 * onEntry.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.comic.contract.BeanSuccessCallback;
import app.comic.contract.NoopContract;
import app.comic.contract.TripleTextListener;
import app.network.api.UserService;
import app.auth.sdk.util.AppUtils;

/**
 * Binds a mobile number (my/replay_mobile) and passes the result to view.onSuccess through
 * resultLiveData.
 */
public class CommentPresenter extends BasePresenter<BeanSuccessCallback, NoopContract>
        implements TripleTextListener {

    public MutableLiveData<Bean> resultLiveData;

    @Override
    public BaseModel createModel() {
        resultLiveData = new MutableLiveData<>();
        resultLiveData.observe(host, data -> runSafely(() -> view.onSuccess(data)));
        return new UserService();
    }

    @Override
    public void onEntry(String mobile, String password, String code) {
        // No input is checked here; the three strings go to replayMobile as given.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.replayMobile(mobile, password, code), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean data) {
                resultLiveData.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
