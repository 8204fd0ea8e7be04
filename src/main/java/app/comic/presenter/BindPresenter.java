package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.util.holder.ResultHolder;
import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.TextEventListener;
import app.comic.contract.StringResultCallback;
import app.comic.contract.EmptyContract;
import app.network.api.FollowService;

/**
 * Two separate holders keep phone and email replies apart: phone replies reach onStringLoaded,
 * email replies reach onStringSaved.
 */
public class BindPresenter extends BasePresenter<StringResultCallback, EmptyContract>
        implements TextEventListener {

    public MutableLiveData<Bean<String>> phoneResult;
    public MutableLiveData<Bean<String>> emailResult;

    @Override
    public BaseModel createModel() {
        this.phoneResult = new MutableLiveData<>();
        this.phoneResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                ((StringResultCallback) this.view).onStringLoaded(result);
            });
        });
        this.emailResult = new MutableLiveData<>();
        this.emailResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                ((StringResultCallback) this.view).onStringSaved(result);
            });
        });
        return new FollowService();
    }

    @Override
    public void onSubmit(String value) {
        AppUtils.requestWithNetworkCheck(context, ((FollowService) model).api.follow(value),
                new ResultCallback<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> result) {
                        if (result != null){
                            // The 108 event goes out only for a non-null reply with code 200. It
                            // carries the submitted value, not data from the server.
                            if (result.getCode() == 200){
                                AppUtils.postEvent(new ResultHolder(108,value));
                            }
                        }
                        // This runs for every reply, including null and non-200, after any event
                        // has been posted.
                        BindPresenter.this.phoneResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BindPresenter.this.view.onError(e);
                    }
                });
    }


    @Override
    public void onInput(String value) {
        AppUtils.requestWithNetworkCheck(context, ((FollowService) model).api.unfollow(value),
                new ResultCallback<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> result) {
                        if (result != null){
                            // Same rule as the phone path, with tag 109 and the submitted email
                            // value.
                            if (result.getCode() == 200){
                                AppUtils.postEvent(new ResultHolder(109,value));
                            }
                        }
                        // The email reply is published whether or not the bind succeeded.
                        BindPresenter.this.emailResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BindPresenter.this.view.onError(e);
                    }
                });
    }
}
