/*
 * Creates one PayApi through RetrofitManager.INSTANCE at construction and exposes it as the public
 * final field payApi.
 */
package app.network.api;

import app.comic.mvvm.model.contract.PayContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class PayService extends BaseModel implements PayContract {

    public final PayApi payApi;

    public PayService() {
        payApi = RetrofitManager.INSTANCE.create(PayApi.class);
    }
}
