/*
 * Forwards the three strings from onStrings to the user API's forgetPassword call and hands the
 * reply back to the view. createModel creates the result holder, subscribes to it for the host's
 * lifecycle, and returns the UserService that onStrings casts model to, so createModel has to run
 * before onStrings. Request errors bypass the holder and go straight to view.onError.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.TripleStringListener;
import app.comic.contract.NoopContract;
import app.comic.contract.ValueBeanCallback;
import app.network.api.UserService;

/**
 * Sends three strings to forgetPassword; the view gets the reply through onSuccess, even when the
 * server reports failure.
 */
public class AccountPresenter extends BasePresenter<ValueBeanCallback, NoopContract>
        implements TripleStringListener {

    /**
     * Null until createModel runs; a reply set while the host is inactive is held, and only the
     * latest one reaches the view once the host is active again.
     */
    public MutableLiveData<Bean> result;

    @Override
    public BaseModel createModel() {
        this.result = new MutableLiveData<>();
        this.result.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onSuccess(result);
            });
        });
        return new UserService();
    }


    @Override
    public void onStrings(String text, String text2, String text3) {

        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.forgetPassword(text,text2,text3),
                new ResultCallback<Bean>() {
                    @Override
                    public void onSuccess(Bean result) {
                        AccountPresenter.this.result.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AccountPresenter.this.view.onError(e);
                    }
                });
    }
}
