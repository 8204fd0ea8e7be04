package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.BannerPageCallback;
import app.comic.contract.ComicContract;
import app.comic.contract.ProgressCallback;
import app.network.api.ApiServiceE;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ObservableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads home banners and typed page content over ApiServiceE.
 */
public class HomePresenter extends BasePresenter<BannerPageCallback, ComicContract> implements ProgressCallback {
    public ObservableLiveData<Bean<List<BannerInfo>>> bannerResult;
    public ObservableLiveData<Bean<Page>> pageResult;

    @Override
    public BaseModel createModel() {
        // Both fields are null until createModel, so they must exist before onFinished or onEvent
        // runs.
        pageResult = new ObservableLiveData<>();
        pageResult.observe(host, (bean) -> this.runSafely(() -> this.view.onPageLoaded(bean)));

        bannerResult = new ObservableLiveData<>();
        bannerResult.observe(host, (bean) -> this.runSafely(() -> this.view.onBannersLoaded(bean)));
        return new ApiServiceE();
    }

    @Override
    public void onFinished() {
        // onFinished fetches banners with no filter arguments.
        AppUtils.requestWithNetworkCheck(context, ((ApiServiceE) model).api.getBanners(), new ResultCallback() {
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
    public void onEvent(String type, int page, int pageSize) {
        // type, page and pageSize pass straight to getPage, and the reply goes to pageResult
        // unchecked.
        AppUtils.requestWithNetworkCheck(context, ((ApiServiceE) model).api.getPage(type, page, pageSize), new ResultCallback() {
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
