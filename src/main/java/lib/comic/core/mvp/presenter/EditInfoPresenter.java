/*
 * Turns the two IEditInfoPresenter calls into UserService requests through
 * AppUtils.requestWithNetworkCheck. Each reply or failure goes to the matching IEditInfoView
 * method. context, model and view come from BasePresenter, and model is the UserService that
 * createModel returns.
 */
package lib.comic.core.mvp.presenter;

import com.melvitix.tool.bean.Bean;

import app.auth.sdk.util.AppUtils;
import app.comic.contract.NoopContract;
import app.network.api.UserService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ResultCallback;
import lib.comic.core.mvp.contract.IEditInfoPresenter;
import lib.comic.core.mvp.contract.IEditInfoView;

/**
 * Saves the profile (my/edit_info) and the uploaded avatar (my/upload_headpic). Every reply goes to
 * the view; transport failures to onError.
 */
public class EditInfoPresenter extends BasePresenter<IEditInfoView, NoopContract> implements IEditInfoPresenter {

    /**
     * Both request methods cast model to UserService, so this method must keep returning one.
     */
    @Override
    public BaseModel createModel() {
        return new UserService();
    }

    @Override
    public void updateInfo(String nickname, int sex, String sign) {
        // nickname, sex and sign pass to editInfo unchanged, and nothing here checks them for
        // empty or null values.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.editInfo(nickname, sex, sign), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean result) {
                // The view call in every callback goes through runSafely from BasePresenter.
                runSafely(() -> view.onInfoUpdated(result));
            }

            @Override
            public void onError(Throwable e) {
                runSafely(() -> view.onError(e));
            }
        });
    }

    /**
     * Called on the upload's worker thread; the request itself answers on the main thread.
     */
    @Override
    public void onUploaded(String objectName) {
        // Only the object name is sent. The picture file is not touched here.
        AppUtils.requestWithNetworkCheck(context, ((UserService) model).userApi.uploadHeadPic(objectName), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean result) {
                runSafely(() -> view.onHeadUploaded(result));
            }

            @Override
            public void onError(Throwable e) {
                runSafely(() -> view.onError(e));
            }
        });
    }
}
