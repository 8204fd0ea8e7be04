/*
 * Loads ads for a string argument and delivers them to the view. createModel builds adsLiveData,
 * observes it on host so each value reaches view.onAdsLoaded through runSafely, and returns the
 * AdService that onText casts model to, so onText needs createModel to have run first. A
 * successful response is set on the LiveData; a failure goes straight to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.AD;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.AdListCallback;
import app.comic.contract.NoopContract7;
import app.comic.contract.SingleTextListener;
import app.network.api.AdService;

public class AdPresenter extends BasePresenter<AdListCallback, NoopContract7>
        implements SingleTextListener {

    public MutableLiveData<Bean<List<AD>>> adsLiveData;

    @Override
    public BaseModel createModel() {
        adsLiveData = new MutableLiveData<>();
        adsLiveData.observe(host, data -> runSafely(() -> view.onAdsLoaded(data)));
        return new AdService();
    }

    @Override
    public void onText(String s) {
        AppUtils.requestWithNetworkCheck(context, ((AdService) model).api.getAds(s), new ResultCallback<Bean<List<AD>>>() {
            @Override
            public void onSuccess(Bean<List<AD>> data) {
                adsLiveData.setValue(data);
            }
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
