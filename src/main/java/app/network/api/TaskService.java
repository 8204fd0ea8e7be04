package app.network.api;

import app.comic.contract.DetailView;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the welfare tasks, sign-in, unread count, feedback and the auto-buy setting.
 */
public class TaskService extends BaseModel implements DetailView {

    public final TaskApi api;

    public TaskService() {
        api = RetrofitManager.INSTANCE.create(TaskApi.class);
    }
}
