package app.network.api;

import com.zendavik.comic.mvvm.model.bean.Config;
import com.melvitix.tool.bean.Bean;

import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Takes no arguments, so unlike most other calls it carries no FormUrlEncoded.
 */
public interface ConfigApi {
    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();
}
