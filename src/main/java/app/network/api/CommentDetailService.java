/*
 * Creates one CommentApi through RetrofitManager.INSTANCE at construction and exposes it as a
 * public final field for callers.
 */
package app.network.api;

import app.comic.mvvm.model.contract.CommentDetailContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

public class CommentDetailService extends BaseModel implements CommentDetailContract {
    public final CommentApi api;

    public CommentDetailService() {
        api = RetrofitManager.INSTANCE.create(CommentApi.class);
    }
}
