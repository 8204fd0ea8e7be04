/*
 * Creates one ComicApi through RetrofitManager.INSTANCE at construction and exposes it as a public
 * final field.
 */
package app.network.api;

import app.comic.mvvm.model.contract.ComicInfoContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class ComicInfoService extends BaseModel implements ComicInfoContract {
    public final ComicApi api;

    public ComicInfoService() {
        api = RetrofitManager.INSTANCE.create(ComicApi.class);
    }
}
