/*
 * Requests the comic list and routes the reply to the view. createModel sets up the comics
 * LiveData, observed against the host lifecycle so view.onComicsLoaded runs inside runSafely. It
 * also supplies the ComicInfoService that onFinish casts model to. onFinish must therefore come
 * after createModel, or the cast or comics.setValue would throw.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.ComicContract;
import app.comic.contract.ComicListCallback;
import app.comic.contract.VoidFinishCallback;
import app.network.api.ComicInfoService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Fetches the comic list over ComicInfoService when onFinish fires.
 */
public class ComicListPresenter extends BasePresenter<ComicListCallback, ComicContract> implements VoidFinishCallback {
    public MutableLiveData<Bean<List<Comic>>> comics;

    @Override
    public void onFinish() {
        AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getComics(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The raw cast assumes the service reply is a Bean; any other type throws
                // ClassCastException here.
                Bean data = (Bean) result;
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
        comics = new MutableLiveData<>();
        comics.observe(host, (bean) -> this.runSafely(() -> this.view.onComicsLoaded(bean)));
        return new ComicInfoService();
    }
}
