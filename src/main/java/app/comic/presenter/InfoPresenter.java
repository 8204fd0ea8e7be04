package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.AnyBeanCallback;
import app.comic.contract.NoopContract6;
import app.comic.contract.TripleTextCallback;
import app.network.api.CommentDetailService;

/**
 * Sends three text fields and hands the server's reply to the view's onResult.
 */
public class InfoPresenter extends BasePresenter<AnyBeanCallback, NoopContract6> implements TripleTextCallback {

    public MutableLiveData<Bean<Object>> result;

    @Override
    public BaseModel createModel() {
        // The result holder exists only after createModel, so onEvent must not succeed before
        // then.
        this.result = new MutableLiveData<>();
        this.result.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onResult(result);
            });
        });
        return new CommentDetailService();
    }


    @Override
    public void onEvent(String name, String address, String mail) {
        AppUtils.requestWithNetworkCheck(context, ((CommentDetailService) model).api.getInfo(name, address, mail),
                new ResultCallback<Bean<Object>>() {
                    @Override
                    public void onSuccess(Bean<Object> result) {
                        // The reply is passed on unchecked; a null body or non-200 code still
                        // reaches onResult rather than onError.
                        InfoPresenter.this.result.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        InfoPresenter.this.view.onError(e);
                    }
                });
    }
}
