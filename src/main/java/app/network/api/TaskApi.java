package app.network.api;

import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.zendavik.comic.mvvm.model.bean.SignIn;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Welfare tasks, sign-in and the user's own settings of TaskService. The method names are the ones
 * the presenters call; each path says what the call does. double: "1" when a reward video doubled
 * the reward.
 */
public interface TaskApi {
    @POST("my/auto_buy")
    @FormUrlEncoded
    Observable<Bean> getComicDetail(@Field("auto_buy") String autoBuy);

    @POST("task/finish")
    @FormUrlEncoded
    Observable<Bean<FinishTaskBean>> finish(@Field("task_id") String taskId);

    @POST("my/info")
    Observable<Bean<MyInfo>> getMyInfo();

    @POST("my/feedback")
    @FormUrlEncoded
    Observable<Bean> search(@Field("content") String content, @Field("contact") String contact);

    @POST("sign/sign")
    @FormUrlEncoded
    Observable<Bean<SignIn>> signIn(@Field("double") String doubled);

    @POST("sign/info")
    Observable<Bean<SignIn>> getSignInRecords();

    @POST("task/list")
    Observable<Bean<Task>> loadTasks();

    @POST("task/reward")
    @FormUrlEncoded
    Observable<Bean<Integer>> triggerTask(@Field("task_id") String taskId, @Field("double") String doubled);
}
