/*
 * Runs two UserService requests and forwards each raw Bean to the view. The first is keyed by one
 * string; the second takes a string, an int and a string. createModel sets up chapterResult and
 * pageListResult, links them to view.onFirstLoaded and view.onSecondLoaded, and returns the
 * UserService that both request methods cast model to. Results stay untyped Beans, so the view
 * must know what data each one carries.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.comic.contract.DualBeanCallback;
import app.comic.contract.NoopContract;
import app.comic.contract.TextCodeListener;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class ChapterPresenter2 extends BasePresenter<DualBeanCallback, NoopContract> implements TextCodeListener {

    /**
     * This is a raw Bean, so no payload type is checked when the reply is cast or stored.
     */
    public MutableLiveData<Bean> chapterResult;
    public MutableLiveData<Bean> pageListResult;

    @Override
    public BaseModel createModel() {
        chapterResult = new MutableLiveData<>();
        chapterResult.observe(host, bean -> runSafely(() -> view.onFirstLoaded(bean)));

        pageListResult = new MutableLiveData<>();
        pageListResult.observe(host, bean -> runSafely(() -> view.onSecondLoaded(bean)));

        return new UserService();
    }

    @Override
    public void onText(String value) {
        // value is passed unchanged to userApi.chapter. A success goes to chapterResult and a
        // failure to view.onError.
        AppUtils.requestWithNetworkCheck(context,
                ((UserService) model).userApi.chapter(value),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean bean = (Bean) result;
                        chapterResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }

    @Override
    public void onEvent(String primary, int secondary, String flag) {
        // The arguments reach userApi.pageList in the order primary, secondary, flag. Swapping the
        // two strings would not be caught here, since they share a type.
        AppUtils.requestWithNetworkCheck(context,
                ((UserService) model).userApi.pageList(primary, secondary, flag),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean bean = (Bean) result;
                        pageListResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }
}
