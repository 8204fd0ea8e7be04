package app.network.api;

import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Adds a comic to the user's shelf or removes it (ApiServiceD); the names are the ones
 * BindPresenter calls.
 */
public interface FollowApi {
    @POST("comic/follow")
    @FormUrlEncoded
    Observable<Bean<String>> bindPhone(@Field("comic_id") String comicId);

    @POST("comic/unfollow")
    @FormUrlEncoded
    Observable<Bean<String>> bindEmail(@Field("comic_id") String comicId);
}
