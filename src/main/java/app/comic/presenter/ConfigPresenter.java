/*
 * Loads the Config when onDone fires and delivers it to view.onConfigLoaded. createModel creates
 * configLiveData, observes it on host and returns the ConfigService that onDone casts model to, so
 * it must run before onDone. A failed request goes straight to view.onError and leaves
 * configLiveData unchanged.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Config;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.ConfigCallback;
import app.comic.contract.NoopContract10;
import app.comic.contract.VoidCallback;
import app.network.api.ConfigService;

public class ConfigPresenter extends BasePresenter<ConfigCallback, NoopContract10>
        implements VoidCallback {

    public MutableLiveData<Bean<Config>> configLiveData;

    @Override
    public void onDone() {
        // getConfig takes no arguments, so repeated onDone calls repeat the same request.
        AppUtils.requestWithNetworkCheck(context, ((ConfigService) model).api.getConfig(), new ResultCallback<Bean<Config>>() {
            @Override
            public void onSuccess(Bean<Config> data) {
                configLiveData.setValue(data);
            }
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        configLiveData = new MutableLiveData<>();
        configLiveData.observe(host, data -> runSafely(() -> view.onConfigLoaded(data)));
        return new ConfigService();
    }
}
