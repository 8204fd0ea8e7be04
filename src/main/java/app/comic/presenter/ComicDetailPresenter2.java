/*
 * Fetches a comic's details and a string result from ComicInfoService and passes each to the view
 * through LiveData. createModel makes comicResult and tagsResult, subscribes view.onComicLoaded
 * and view.onStringLoaded2 to them for the host lifecycle, and returns the service used by both
 * requests. onSecondary calls api.comic and onPrimary calls api.tags; both send errors straight to
 * view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.ComicStringCallback;
import app.comic.contract.NoopContract2;
import app.comic.contract.TextCallback;
import app.network.api.ComicInfoService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class ComicDetailPresenter2 extends BasePresenter<ComicStringCallback, NoopContract2> implements TextCallback {

    public MutableLiveData<Bean<Comic>> comicResult;//获取漫画详情
    /**
     * Filled by onPrimary from api.tags and shown through view.onStringLoaded2.
     */
    public MutableLiveData<Bean<String>> tagsResult;

    @Override
    public BaseModel createModel() {
        comicResult = new MutableLiveData<>();
        comicResult.observe(host, bean -> runSafely(() -> view.onComicLoaded(bean)));

        tagsResult = new MutableLiveData<>();
        tagsResult.observe(host, bean -> runSafely(() -> view.onStringLoaded2(bean)));

        return new ComicInfoService();
    }

    @Override
    public void onSecondary(String secondary) {
        // Note the pairing: the secondary string selects the comic details, while the primary one
        // goes to the tags request.
        AppUtils.requestWithNetworkCheck(context,
                ((ComicInfoService) model).api.comic(secondary),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only Bean is checked at run time, so a reply whose data is not a Comic
                        // fails later, where the view reads it as one.
                        Bean<Comic> bean = (Bean<Comic>) result;
                        comicResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }

    @Override
    public void onPrimary(String primary) {
        AppUtils.requestWithNetworkCheck(context,
                ((ComicInfoService) model).api.tags(primary),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<String> bean = (Bean<String>) result;
                        tagsResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }
}
