/*
 * Creates one UserApi through RetrofitManager.INSTANCE at construction and exposes it as userApi.
 */
package app.network.api;

import app.comic.contract.NoopContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class UserService extends BaseModel implements NoopContract {

    public final UserApi userApi;

    public UserService() {
        userApi = RetrofitManager.INSTANCE.create(UserApi.class);
    }
}
