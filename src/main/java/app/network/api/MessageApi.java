/*
 * Declares three form-encoded Retrofit POST calls: two page through interact and system messages,
 * and one clears a message. Each returns an RxJava Observable of a Bean.
 */
package app.network.api;

import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface MessageApi {

    /**
     * pageNumber and pageSize go out as the fields page and limit, and getSystemMessages sends the
     * same pair.
     */
    @POST("message/interact_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Field("page") int pageNumber, @Field("limit") int pageSize);

    @POST("message/system_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Field("page") int pageNumber, @Field("limit") int pageSize);

    /**
     * The payload is Bean<Object>, so callers get no typed result.
     */
    @POST("message/clear")
    @FormUrlEncoded
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messageId);
}
