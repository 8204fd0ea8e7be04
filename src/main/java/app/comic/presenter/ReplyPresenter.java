/*
 * Fetches replies for the given string and forwards the raw Bean to view.onDataLoaded. createModel
 * creates repliesLiveData, observes it on host and returns the UserService that onText casts model
 * to, so onText needs it to have run first. Errors skip the LiveData and reach view.onError.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.BeanDataCallback;
import app.comic.contract.NoopContract;
import app.comic.contract.SingleStringListener;
import app.network.api.UserService;

public class ReplyPresenter extends BasePresenter<BeanDataCallback, NoopContract>
        implements SingleStringListener {

    public MutableLiveData<Bean> repliesLiveData;

    @Override
    public BaseModel createModel() {
        repliesLiveData = new MutableLiveData<>();
        repliesLiveData.observe(host, data -> runSafely(() -> view.onDataLoaded(data)));
        return new UserService();
    }

    @Override
    public void onText(String cmt) {
        // Each call sends a fresh request; no result is cached here.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.getReplies(cmt), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean data) {
                repliesLiveData.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
