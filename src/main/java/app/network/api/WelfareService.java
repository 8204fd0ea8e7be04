package app.network.api;

import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the welfare video list of the short-video tab.
 */
public class WelfareService extends BaseModel {

    public final WelfareApi api;

    public WelfareService() {
        api = RetrofitManager.INSTANCE.create(WelfareApi.class);
    }
}
