package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.comic.ui.mvp.contract.FavoriteCallback;
import app.comic.contract.NoopContract;
import app.comic.contract.StringIntListener;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ObservableLiveData;
import app.core.framework.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Single request presenter: pagePath and type are sent as given, and the reply reaches the view
 * only through favoriteResult.
 */
public class FavoritePresenter extends BasePresenter<FavoriteCallback, NoopContract> implements StringIntListener {

    public ObservableLiveData<Bean> favoriteResult;

    /**
     * favoriteResult is null until this runs.
     */
    @Override
    public BaseModel createModel() {
        favoriteResult = new ObservableLiveData<>();
        favoriteResult.observe(host, bean -> runSafely(() -> view.onFavoriteResult(bean)));

        return new UserService();
    }

    @Override
    public void onStringInt(String pagePath, int type) {
        AppUtils.requestWithNetworkCheck(context,
                ((UserService) model).userApi.favorite(pagePath, type),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean bean = (Bean) result;
                        favoriteResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors skip favoriteResult and go straight to the view.
                        view.onError(e);
                    }
                }
        );

    }
}
