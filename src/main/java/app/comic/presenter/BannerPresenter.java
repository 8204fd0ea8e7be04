/*
 * Fetches a page of banners of a given type and hands the reply to the view through LiveData.
 * createModel must run first. It creates the banners holder, ties its observer to the host
 * lifecycle, and returns the HomeService that onValues casts model to. onValues then sends the
 * request. On success the Bean goes into banners, whose observer calls view.onBannersLoaded, and
 * failures go straight to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.BannerListCallback;
import app.comic.contract.IntPairValueListener;
import app.comic.contract.NoopContract13;
import app.network.api.HomeService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class BannerPresenter extends BasePresenter<BannerListCallback, NoopContract13> implements IntPairValueListener {
    public MutableLiveData<Bean<List<BannerInfo>>> banners;

    @Override
    public BaseModel createModel() {
        banners = new MutableLiveData<>();
        // Observing with host means the view gets updates only while the host lifecycle is active.
        banners.observe(host, (bean) -> this.runSafely(() -> this.view.onBannersLoaded(bean)));
        return new HomeService();
    }

    @Override
    public void onValues(String type, int page, int pageSize) {
        AppUtils.requestWithNetworkCheck(context, ((HomeService) model).api.getBanners(type, page, pageSize),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean data = (Bean) result;
                        banners.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                });
    }
}
