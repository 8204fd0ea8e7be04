/*
 * Follows or unfollows a comic id through FollowService and reports each outcome in two ways: to
 * the view through its own LiveData holder and, when the server answers with code 200, app-wide as
 * a ResultHolder event carrying the id. onSubmit drives the follow call and onInput the unfollow
 * call, and both send request errors to view.onError. createModel must run before either method,
 * since it creates both holders and returns the service that both methods cast model to.
 */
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
 * Two separate holders keep follow and unfollow replies apart: follow replies reach
 * onStringLoaded, unfollow replies reach onStringSaved.
 */
public class FollowPresenter extends BasePresenter<StringResultCallback, EmptyContract>
        implements TextEventListener {

    /**
     * Null until createModel runs; LiveData keeps only the latest reply, so two follow replies
     * arriving while the host is inactive reach the view as one call.
     */
    public MutableLiveData<Bean<String>> followResult;
    public MutableLiveData<Bean<String>> unfollowResult;

    @Override
    public BaseModel createModel() {
        this.followResult = new MutableLiveData<>();
        this.followResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onStringLoaded(result);
            });
        });
        this.unfollowResult = new MutableLiveData<>();
        this.unfollowResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onStringSaved(result);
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
                        // A null reply skips the event but is still set on the holder, so
                        // onStringLoaded can receive null.
                        if (result != null){
                            if (result.getCode() == 200){
                                // Posted only for code 200 and carrying the same string that was
                                // sent to follow; tag 108 tells it apart from the unfollow path's
                                // tag 109.
                                AppUtils.postEvent(new ResultHolder(108,value));
                            }
                        }
                        FollowPresenter.this.followResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FollowPresenter.this.view.onError(e);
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
                            // Same rule as the follow path, with tag 109 and the submitted comic
                            // id.
                            if (result.getCode() == 200){
                                AppUtils.postEvent(new ResultHolder(109,value));
                            }
                        }
                        // The unfollow reply is published whether or not the unfollow succeeded.
                        FollowPresenter.this.unfollowResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FollowPresenter.this.view.onError(e);
                    }
                });
    }
}
