/*
 * Finishes one task by id and passes the typed reply to the view's onTaskFinished. finishTask
 * hands the id unchanged to TaskService's finish call. createModel has to run first, because it
 * creates result, attaches the lifecycle-bound observer and returns the TaskService that
 * finishTask casts model to.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.NoopContract15;
import app.comic.contract.TaskFinishCallback;
import app.comic.contract.DetailView;
import app.network.api.TaskService;

public class FinishTaskPresenter extends BasePresenter<TaskFinishCallback, DetailView>
        implements NoopContract15 {

    public MutableLiveData<Bean<FinishTaskBean>> result;

    public void finishTask(String taskID) {
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.finish(taskID),
                new ResultCallback<Bean<FinishTaskBean>>() {
                    @Override
                    public void onSuccess(Bean<FinishTaskBean> result) {
                        // Every reply, including one with a non-200 code or a null bean, goes
                        // through the holder, so the view has to inspect the code itself.
                        FinishTaskPresenter.this.result.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FinishTaskPresenter.this.view.onError(e);
                    }
                });
    }

    @Override
    public BaseModel createModel() {
        this.result = new MutableLiveData<>();
        this.result.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onTaskFinished(result);
            });
        });
        return new TaskService();
    }
}
