/*
 * Reports a daily completion with a request that takes no arguments, and shows the reply through
 * the view's onLoaded. onComplete sends completeDaily via TaskService. A reply goes into result,
 * whose observer is registered in createModel for the host's lifecycle and forwards it. Request
 * errors go directly to view.onError.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.BeanListener;
import app.comic.contract.DetailView;
import app.comic.contract.CompleteCallback;
import app.network.api.TaskService;

public class DailyTaskPresenter extends BasePresenter<BeanListener, DetailView>
        implements CompleteCallback {

    /**
     * Raw Bean with no type argument, so the view receives the reply unparameterised; null until
     * createModel runs.
     */
    public MutableLiveData<Bean> result;

    @Override
    public BaseModel createModel() {
        this.result = new MutableLiveData<>();
        this.result.observe(this.host, (result) -> {
            this.runSafely(() -> {
                ((BeanListener) this.view).onLoaded(result);
            });
        });
        return new TaskService();
    }

    @Override
    public void onComplete() {
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.completeDaily(),
                new ResultCallback<Bean>() {
                    @Override
                    public void onSuccess(Bean result) {
                        DailyTaskPresenter.this.result.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DailyTaskPresenter.this.view.onError(e);
                    }
                });
    }
}
