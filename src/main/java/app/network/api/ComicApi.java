package app.network.api;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Comic, chapter and search calls of ComicInfoService. The chapter list and the chapter details
 * come as encoded JSON text (StringUtils.decode); a locked chapter answers code 301 with its
 * preview pages.
 */
public interface ComicApi {
    /**
     * Remaining ad unlocks of today; the reader asks with type "2" and num 1.
     */
    @POST("comic/unlock_times")
    @FormUrlEncoded
    Observable<Bean<Integer>> getPageCount(@Field("type") String type, @Field("num") int num);

    @POST("comic/chapter")
    @FormUrlEncoded
    Observable<Bean> getChapterDetails(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId);

    @POST("comic/info")
    @FormUrlEncoded
    Observable<Bean<Comic>> comic(@Field("comic_id") String comicId);

    @POST("comic/chapters")
    @FormUrlEncoded
    Observable<Bean<String>> tags(@Field("comic_id") String comicId);

    @POST("comic/guess")
    Observable<Bean<List<Comic>>> getComics();

    @POST("comic/hot")
    Observable<Bean<List<BannerInfo>>> getBanners();

    @POST("comic/search")
    @FormUrlEncoded
    Observable<Bean<Page>> getPage(@Field("keyword") String keyword, @Field("page") int page, @Field("limit") int limit);

    @POST("comic/buy")
    @FormUrlEncoded
    Observable<Bean> buyChapter(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId);

    /**
     * Unlocks the chapter with a watched reward video; data is the count of unlocks left before
     * this one.
     */
    @POST("comic/ad_unlock")
    @FormUrlEncoded
    Observable<Bean<Integer>> unlockChapter(@Field("chapter_id") String chapterId, @Field("type") int type);
}
