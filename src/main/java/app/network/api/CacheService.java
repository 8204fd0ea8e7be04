/*
 * Creates one CacheApi through RetrofitManager.INSTANCE at construction and exposes it as a public
 * final field.
 */
package app.network.api;

import app.comic.mvvm.model.contract.CacheContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class CacheService extends BaseModel implements CacheContract {
    public final CacheApi api;

    public CacheService() {
        api = RetrofitManager.INSTANCE.create(CacheApi.class);
    }
}
