/*
 * Sends a two-string search through TaskService and hands the untyped reply to the view.
 * createModel creates searchResult, binds it to view.onResult for the host lifecycle, and returns
 * the TaskService that onPair casts model to. Each successful reply overwrites the previous value,
 * while failures go only to view.onError.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.comic.contract.DetailView;
import app.comic.contract.PairTextListener;
import app.comic.contract.ResultBeanCallback;
import app.network.api.TaskService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class SearchPresenter extends BasePresenter<ResultBeanCallback, DetailView> implements PairTextListener {

    public MutableLiveData<Bean> searchResult;

    @Override
    public BaseModel createModel() {
        searchResult = new MutableLiveData<>();
        searchResult.observe(host, bean -> runSafely(() -> view.onResult(bean)));

        return new TaskService();
    }

    @Override
    public void onPair(String primary, String secondary) {
        // primary and secondary reach api.search in that order. Both are Strings, so swapped
        // arguments would still compile.
        AppUtils.requestWithNetworkCheck(context,
                ((TaskService) model).api.search(primary, secondary),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // This is a raw Bean, so the view must know the payload's type itself.
                        Bean bean = (Bean) result;
                        searchResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );
    }
}
