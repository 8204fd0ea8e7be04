/*
 * Creates one LoginApi through RetrofitManager.INSTANCE at construction and exposes it as a public
 * final field.
 */
package app.network.api;

import app.comic.mvvm.model.contract.LoginContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class LoginService extends BaseModel implements LoginContract {
    public final LoginApi api;

    public LoginService() {
        api = RetrofitManager.INSTANCE.create(LoginApi.class);
    }
}
