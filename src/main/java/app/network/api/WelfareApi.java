/*
 * Declares one form-encoded POST that pages through welfare videos by page and limit and returns a
 * Bean<String>.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface WelfareApi {
    @POST("welfare/video/list")
    @FormUrlEncoded
    Observable<Bean<String>> getWelfareVideos(@Field("page") int pageNumber, @Field("limit") int pageSize);
}
