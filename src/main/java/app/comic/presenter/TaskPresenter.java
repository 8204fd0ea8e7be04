/*
 * Loads a task bean and triggers task actions over TaskService, delivering each kind of reply
 * through its own LiveData holder. The no-argument onTrigger fills taskResult, which the observer
 * forwards to onTasks; the two-string onTrigger fills progressResult, which is forwarded to
 * onCount. createModel must run before either overload, since it creates both holders, binds their
 * observers to the host's lifecycle and returns the service that both overloads cast model to.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Task;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.ActionCallback;
import app.comic.contract.DetailView;
import app.comic.contract.TaskCallback;
import app.network.api.TaskService;

public class TaskPresenter extends BasePresenter<TaskCallback, DetailView>
        implements ActionCallback {

    public MutableLiveData<Bean<Task>> taskResult;
    /**
     * Carries the Integer reply of triggerTask; null until createModel runs.
     */
    public MutableLiveData<Bean<Integer>> progressResult;

    @Override
    public void onTrigger() {
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.loadTasks(),
                new ResultCallback<Bean<Task>>() {
                    @Override
                    public void onSuccess(Bean<Task> result) {
                        TaskPresenter.this.taskResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TaskPresenter.this.view.onError(e);
                    }
                });
    }

    @Override
    public BaseModel createModel() {
        this.taskResult = new MutableLiveData<>();
        this.taskResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onTasks(result);
            });
        });
        this.progressResult = new MutableLiveData<>();
        this.progressResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onCount(result);
            });
        });
        return new TaskService();
    }


    /**
     * The overload is chosen by the number of arguments: two strings go to triggerTask unchanged.
     * Errors from either overload go to view.onError without touching the holders.
     */
    @Override
    public void onTrigger(String text, String text2) {
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.triggerTask(text, text2),
                new ResultCallback<Bean<Integer>>() {
                    @Override
                    public void onSuccess(Bean<Integer> result) {
                        TaskPresenter.this.progressResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TaskPresenter.this.view.onError(e);
                    }
                });
    }
}
