package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.mvvm.model.bean.Page;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's shelf (FollowService): adds a comic, removes one or several, lists them.
 */
public interface FollowApi {
    @POST("comic/follow")
    @FormUrlEncoded
    Observable<Bean<String>> follow(@Field("comic_id") String comicId);

    @POST("comic/unfollow")
    @FormUrlEncoded
    Observable<Bean<String>> unfollow(@Field("comic_id") String comicId);

    /** Removes several comics from the shelf at once: ids joined by commas (ComicDetailPresenter3). */
    @POST("comic/unfollow_batch")
    @FormUrlEncoded
    Observable<Bean<String>> unfollowBatch(@Field("ids") String ids);

    /** One page of the user's shelf (ComicDetailPresenter3). */
    @POST("comic/follow_list")
    @FormUrlEncoded
    Observable<Bean<Page>> followedPage(@Field("page") int page, @Field("limit") int limit);
}
