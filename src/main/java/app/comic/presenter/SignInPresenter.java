/*
 * Handles two sign-in requests that share one TaskService: onText sends a sign-in and onReset
 * loads sign-in records. Both results are Bean<SignIn>, so each has its own LiveData to keep the
 * routing apart: signInLiveData feeds view.onSignInResult and signInRecordsLiveData feeds
 * view.onSignInLoaded. createModel creates both, observes them on host, and must run before either
 * request. Failures of either request go to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.SignIn;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.SignInCallback;
import app.comic.contract.TextResetListener;
import app.comic.contract.DetailView;
import app.network.api.TaskService;

public class SignInPresenter extends BasePresenter<SignInCallback, DetailView>
        implements TextResetListener {

    public MutableLiveData<Bean<SignIn>> signInLiveData;
    public MutableLiveData<Bean<SignIn>> signInRecordsLiveData;

    @Override
    public void onText(String text) {
        // text is forwarded to signIn unchanged, and the result is set on signInLiveData only.
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.signIn(text), new ResultCallback<Bean<SignIn>>() {
            @Override
            public void onSuccess(Bean<SignIn> data) {
                signInLiveData.setValue(data);
            }
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        signInRecordsLiveData = new MutableLiveData<>();
        signInRecordsLiveData.observe(host, data -> runSafely(() -> view.onSignInLoaded(data)));
        signInLiveData = new MutableLiveData<>();
        signInLiveData.observe(host, data -> runSafely(() -> view.onSignInResult(data)));
        return new TaskService();
    }

    @Override
    public void onReset() {
        // No arguments are sent; the result feeds signInRecordsLiveData only.
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.getSignInRecords(), new ResultCallback<Bean<SignIn>>() {
            @Override
            public void onSuccess(Bean<SignIn> data) {
                signInRecordsLiveData.setValue(data);
            }
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
