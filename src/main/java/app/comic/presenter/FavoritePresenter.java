/*
 * Requests an SMS code from UserService for a phone number and a type, and delivers the reply
 * through a LiveData observer. createModel creates favoriteResult, binds it to view.onSuccess2
 * under the host lifecycle, and returns the UserService that onStringInt casts model to, so it
 * must run before any request.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.comic.contract.NoopContract;
import app.comic.contract.StringIntListener;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Single request presenter: the mobile and the SMS scene type are sent as given, and the reply
 * reaches the view only through favoriteResult.
 */
public class FavoritePresenter extends BasePresenter<app.comic.contract.ResultCallback, NoopContract> implements StringIntListener {

    public MutableLiveData<Bean> favoriteResult;

    @Override
    public BaseModel createModel() {
        favoriteResult = new MutableLiveData<>();
        // The observer reaches the view only while host is active; a reply that arrives earlier is
        // kept and delivered when host becomes active.
        favoriteResult.observe(host, bean -> runSafely(() -> view.onSuccess2(bean)));

        return new UserService();
    }

    @Override
    public void onStringInt(String mobile, int type) {
        AppUtils.requestWithNetworkCheck(context,
                ((UserService) model).userApi.sendSmsCode(mobile, type),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean bean = (Bean) result;
                        // The bean is stored raw and unchecked, so the view must inspect its code
                        // itself.
                        favoriteResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures bypass favoriteResult, so onSuccess2 sees only replies that
                        // actually arrived.
                        view.onError(e);
                    }
                }
        );

    }
}
