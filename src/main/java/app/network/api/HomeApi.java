/*
 * Declares the POST endpoints that HomeService's api proxy turns into RxJava Observables, each
 * answer wrapped in Bean; calls with fields send them form-encoded.
 */
package app.network.api;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Category;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.zendavik.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Home and discovery lists of HomeService. channel: 1 recommend tab, 2 hot tab.
 */
public interface HomeApi {
    /**
     * Posts to home/recommend_more: one page of a recommendation section picked by id, returned as
     * BannerInfo items.
     */
    @POST("home/recommend_more")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getBanners(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    /**
     * Banners of one tab, chosen by channel.
     */
    @POST("home/banner")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> banners(@Field("channel") int channel);

    /**
     * Sections of one tab, chosen by channel.
     */
    @POST("home/recommend")
    @FormUrlEncoded
    Observable<Bean<List<Recommend>>> recommend(@Field("channel") int channel);

    /**
     * No form annotation, because the request carries no fields.
     */
    @POST("comic/categories")
    Observable<Bean<List<Category>>> categories();

    /**
     * price: 0 all, 2 free, 3 paid; status: 0 all, 1 finished, 2 ongoing; sort: 1 hottest, 2 newest.
     */
    @POST("comic/filter")
    @FormUrlEncoded
    Observable<Bean<Page>> page(@Field("category_id") int categoryId, @Field("price") int price, @Field("status") int status,
                                @Field("sort") int sort, @Field("page") int page, @Field("limit") int limit);

    /**
     * Free comics, paged like the filter call but with no filters.
     */
    @POST("comic/free")
    @FormUrlEncoded
    Observable<Bean<Page>> getPage(@Field("page") int page, @Field("limit") int limit);
}
