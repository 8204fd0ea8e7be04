/*
 * Fetches one page of content by page number and size and shows it through a LiveData. createModel
 * creates the page holder, observes it against the host so replies reach view.onPageLoaded, and
 * returns the HomeService that onRangeChanged casts model to, so it must run first. Failures go
 * straight to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.IntPairCallback;
import app.comic.contract.NoopContract13;
import app.comic.contract.PageCallback;
import app.network.api.HomeService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class PagePresenter extends BasePresenter<PageCallback, NoopContract13> implements IntPairCallback {
    public MutableLiveData<Bean<Page>> page;

    @Override
    public void onRangeChanged(int page, int limit) {
        // page and limit go to getPage as given.
        AppUtils.requestWithNetworkCheck(context, ((HomeService) model).api.getPage(page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // The int parameter page shadows the field, so the qualified
                // PagePresenter.this.page is needed to reach the LiveData.
                PagePresenter.this.page.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        page = new MutableLiveData<>();
        page.observe(host, (bean) -> this.runSafely(() -> this.view.onPageLoaded(bean)));
        return new HomeService();
    }
}
