/*
 * Loads shortcuts for a size argument and publishes them to view.onShortcutsLoaded. createModel
 * creates and observes shortcutsLiveData on host and returns the ShortcutService used by
 * loadShortcuts, so it must run first. Unlike the other requests in these presenters, a failure
 * here reaches no view method.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.NoopContract5;
import app.comic.contract.ShortcutCallback;
import app.comic.contract.NoopContract12;
import app.network.api.ShortcutService;

public class ShortcutPresenter extends BasePresenter<ShortcutCallback, NoopContract12>
        implements NoopContract5 {

    public MutableLiveData<Bean<ShortcutBean>> shortcutsLiveData;

    @Override
    public BaseModel createModel() {
        shortcutsLiveData = new MutableLiveData<>();
        shortcutsLiveData.observe(host, d -> runSafely(() -> view.onShortcutsLoaded(d)));
        return new ShortcutService();
    }


    /**
     * size is passed to getShortcuts unchanged; no range check is made.
     */
    public void loadShortcuts(int size) {
        int max = size;
        AppUtils.requestWithNetworkCheck(context, ((ShortcutService) model).api.getShortcuts(max), new ResultCallback<Bean<ShortcutBean>>() {
            @Override
            public void onSuccess(Bean<ShortcutBean> data) {
                shortcutsLiveData.setValue(data);
            }
            // Because nothing is set, the view keeps whatever shortcuts it last received and gets
            // no error signal.
            @Override
            public void onError(Throwable e) {
                // 加载失败时不做处理
            }
        });
    }

}
