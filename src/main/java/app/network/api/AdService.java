package app.network.api;

import app.comic.contract.NoopContract7;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the configured ads of a slot.
 */
public class AdService extends BaseModel implements NoopContract7 {

    public final AdApi api;

    public AdService() {
        api = RetrofitManager.INSTANCE.create(AdApi.class);
    }
}
