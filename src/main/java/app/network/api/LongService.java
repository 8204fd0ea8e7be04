/*
 * Creates one LongApi through RetrofitManager.INSTANCE at construction and exposes it as a public
 * final field.
 */
package app.network.api;

import app.comic.mvvm.model.contract.LongContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class LongService extends BaseModel implements LongContract {
    public final LongApi api;

    public LongService() {
        api = RetrofitManager.INSTANCE.create(LongApi.class);
    }
}
