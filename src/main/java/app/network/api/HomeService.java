package app.network.api;

import app.comic.contract.NoopContract13;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the home and discovery lists (banners, sections, categories, filtered and free pages).
 */
public class HomeService extends BaseModel implements NoopContract13 {

    public final HomeApi api;

    public HomeService() {
        api = RetrofitManager.INSTANCE.create(HomeApi.class);
    }
}
