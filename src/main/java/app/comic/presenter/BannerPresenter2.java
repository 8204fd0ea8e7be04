/*
 * Fetches home-screen banners and recommendations for an integer selector and delivers each reply
 * to the view through LiveData. createModel must run first, because it builds both LiveData
 * fields, subscribes the view to them under the host lifecycle, and returns the HomeService whose
 * api the two request methods use. onSelected and onChanged each start one network request. A
 * successful reply is cast and stored in its LiveData, whose observer passes it to the view inside
 * runSafely, while a failure goes straight to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.HomeDataCallback;
import app.comic.contract.IntListener;
import app.comic.contract.NoopContract13;
import app.network.api.HomeService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class BannerPresenter2 extends BasePresenter<HomeDataCallback, NoopContract13> implements IntListener {
    public MutableLiveData<Bean<List<BannerInfo>>> bannerList;//获取banner列表数据
    public MutableLiveData<Bean<List<Recommend>>> recommendList;//获取推荐列表数据

    @Override
    public BaseModel createModel() {
        bannerList = new MutableLiveData<>();
        // Because the observer is tied to host's lifecycle, values set while host is inactive are
        // held, and only the latest one is delivered when it becomes active again.
        bannerList.observe(host, bean -> runSafely(() -> view.onBannersLoaded(bean)));

        recommendList = new MutableLiveData<>();
        recommendList.observe(host, bean -> runSafely(() -> view.onRecommendsLoaded(bean)));

        return new HomeService();
    }

    @Override
    public void onChanged(int type) {
        // The cast assumes model holds the HomeService that createModel returns; any other model
        // type throws ClassCastException here.
        AppUtils.requestWithNetworkCheck(context,
                ((HomeService) model).api.recommend(type),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // This cast is unchecked: only Bean itself is checked at run time, so a
                        // list of another element type fails later, where the view reads it.
                        Bean<List<Recommend>> bean = (Bean<List<Recommend>>) result;
                        // LiveData.setValue must be called on the main thread, so this relies on
                        // the callback arriving there.
                        recommendList.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }

    /**
     * Works like onChanged, but the int goes to api.banners and the reply goes to bannerList.
     */
    @Override
    public void onSelected(int v) {
        AppUtils.requestWithNetworkCheck(context,
                ((HomeService) model).api.banners(v),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<List<BannerInfo>> bean = (Bean<List<BannerInfo>>) result;
                        bannerList.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }
}
