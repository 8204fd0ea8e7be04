/*
 * Serves the home screen with two requests over ComicInfoService and delivers each reply through a
 * separate LiveData. createModel creates pageResult and bannerResult and binds their observers to
 * the host so replies reach onPageLoaded and onBannersLoaded. It also returns the service. It has
 * to run before onFinished or onEvent, which cast model and write to those fields. Errors from
 * either request bypass the LiveData and go to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.BannerPageCallback;
import app.comic.contract.ComicContract;
import app.comic.contract.ProgressCallback;
import app.network.api.ComicInfoService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads the hot list and keyword search pages over ComicInfoService.
 */
public class HomePresenter extends BasePresenter<BannerPageCallback, ComicContract> implements ProgressCallback {
    /**
     * Filled by onFinished with the getBanners reply and read by the view through onBannersLoaded.
     */
    public MutableLiveData<Bean<List<BannerInfo>>> bannerResult;
    /**
     * Filled by onEvent with one search page; each new page replaces the last, and the view gets
     * it through onPageLoaded.
     */
    public MutableLiveData<Bean<Page>> pageResult;

    @Override
    public BaseModel createModel() {
        pageResult = new MutableLiveData<>();
        pageResult.observe(host, (bean) -> this.runSafely(() -> this.view.onPageLoaded(bean)));

        bannerResult = new MutableLiveData<>();
        bannerResult.observe(host, (bean) -> this.runSafely(() -> this.view.onBannersLoaded(bean)));
        return new ComicInfoService();
    }

    @Override
    public void onFinished() {
        // onFinished fetches the hot list, which takes no arguments.
        AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getBanners(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                bannerResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onEvent(String keyword, int page, int pageSize) {
        // keyword, page and pageSize pass straight to getPage, and the reply goes to pageResult
        // unchecked.
        AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getPage(keyword, page, pageSize), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                pageResult.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

}
