/*
 * Creates one ImgLoadApi through RetrofitManager.INSTANCE at construction and exposes it as a
 * public final field.
 */
package app.network.api;

import app.comic.mvvm.model.contract.ImgLoadContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class ImgLoadService extends BaseModel implements ImgLoadContract {
    public final ImgLoadApi api;

    public ImgLoadService() {
        api = RetrofitManager.INSTANCE.create(ImgLoadApi.class);
    }
}
