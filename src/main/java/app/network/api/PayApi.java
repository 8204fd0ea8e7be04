/*
 * Declares form-encoded Retrofit POST calls for payment: fetching an order, paying one, listing
 * pay items by type, and a desk call that sends one string. Each returns an RxJava Observable of a
 * Bean.
 */
package app.network.api;

import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface PayApi {
    @POST("pay/getOrder")
    @FormUrlEncoded
    Observable<Bean<H5Pay>> getOrder(@Field("type") int type, @Field("id") String id, @Field("comic_id") String comicId);

    /**
     * Parameter order differs from getOrder: comicId comes second and id last, so callers must
     * follow this signature.
     */
    @POST("order/pay")
    @FormUrlEncoded
    Observable<Bean<String>> payOrder(@Field("type") int type, @Field("comic_id") String comicId, @Field("pay_type") int payType,
                                   @Field("id") String id);

    @POST("pay/list")
    @FormUrlEncoded
    Observable<Bean<List<PayItem>>> getPayList(@Field("type") int type);

    @POST("order/desk")
    @FormUrlEncoded
    Observable<Bean<String>> getDesk(@Field("str") String str);
}
