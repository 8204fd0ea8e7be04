/*
 * Fetches comic detail for a content string and hands the raw Bean to view.onUpdated. createModel
 * must run before loadComicDetail, because it creates detailLiveData, observes it on host and
 * returns the TaskService that the request casts model to.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.BeanUpdateCallback;
import app.comic.contract.NoopContract8;
import app.comic.contract.DetailView;
import app.network.api.TaskService;

public class ComicDetailPresenter extends BasePresenter<BeanUpdateCallback, DetailView>
        implements NoopContract8 {

    public MutableLiveData<Bean> detailLiveData;

    public void loadComicDetail(String content){
        // Success sets the LiveData so its observer forwards the Bean; failure bypasses it and
        // calls view.onError directly.
        AppUtils.requestWithNetworkCheck(context, ((TaskService) model).api.getComicDetail(content), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean data) {
                detailLiveData.setValue(data);
            }
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        detailLiveData = new MutableLiveData<>();
        detailLiveData.observe(host, data -> runSafely(() -> view.onUpdated(data)));
        return new TaskService();
    }
}
