package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.ComicContract;
import app.comic.contract.ComicListCallback;
import app.comic.contract.VoidFinishCallback;
import app.network.api.ApiServiceE;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ObservableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Fetches the comic list over ApiServiceE when onFinish fires.
 */
public class ComicListPresenter extends BasePresenter<ComicListCallback, ComicContract> implements VoidFinishCallback {
    public ObservableLiveData<Bean<List<Comic>>> comics;

    @Override
    public void onFinish() {
        // The reply goes on unchecked, and errors reach the view directly.
        AppUtils.requestWithNetworkCheck(context, ((ApiServiceE) model).api.getComics(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // comics is set up in createModel below. Before that it is null and this call
                // would throw.
                comics.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }

        });
    }




    @Override
    public BaseModel createModel() {
        comics = new ObservableLiveData<>();
        comics.observe(host, (bean) -> this.runSafely(() -> this.view.onComicsLoaded(bean)));
        return new ApiServiceE();
    }
}
