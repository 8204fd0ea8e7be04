/*
 * Fetches the MyInfo data with one parameterless request. createModel must run first, because it
 * creates myInfo, subscribes view.onInfoLoaded for the host lifecycle, and returns the TaskService
 * that onDone casts model to.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.DetailView;
import app.comic.contract.MyInfoCallback;
import app.comic.contract.VoidListener;
import app.network.api.TaskService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads the current user's info through TaskService and hands it to the view via myInfo.
 */
public class MinePresenter extends BasePresenter<MyInfoCallback, DetailView> implements VoidListener {

    public MutableLiveData<Bean<MyInfo>> myInfo;

    @Override
    public BaseModel createModel() {
        myInfo = new MutableLiveData<>();
        myInfo.observe(host, bean -> runSafely(() -> view.onInfoLoaded(bean)));

        return new TaskService();
    }

    @Override
    public void onDone() {
        // Each onDone call starts a fresh request with no arguments. Overlapping calls are not
        // merged, so the last reply to arrive is the one left in myInfo.
        AppUtils.requestWithNetworkCheck(context,
                ((TaskService) model).api.getMyInfo(),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<MyInfo> bean = (Bean<MyInfo>) result;
                        myInfo.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go straight to the view and leave the last myInfo value in place.
                        view.onError(e);
                    }
                }
        );
    }
}
