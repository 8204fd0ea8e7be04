/*
 * Holds a FollowApi proxy built by RetrofitManager at construction; presenters follow, unfollow
 * and list the shelf through api.
 */
package app.network.api;

import app.comic.contract.EmptyContract;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of following and unfollowing a comic.
 */
public class FollowService extends BaseModel implements EmptyContract {

    public final FollowApi api;

    public FollowService() {
        api = RetrofitManager.INSTANCE.create(FollowApi.class);
    }
}
