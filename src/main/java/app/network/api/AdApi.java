package app.network.api;

import com.zendavik.comic.mvvm.model.bean.AD;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The ads configured for one slot (AdService): "9" start-up popup, "16" wallet banner, or the
 * floating-button slot of the config.
 */
public interface AdApi {
    @POST("ad/list")
    @FormUrlEncoded
    Observable<Bean<List<AD>>> getAds(@Field("position") String position);
}
