package app.network.api;

import com.zendavik.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The shortcut gift: action 0 asks whether it was claimed, 1 claims it.
 */
public interface ShortcutApi {
    @POST("gift/shortcut")
    @FormUrlEncoded
    Observable<Bean<ShortcutBean>> getShortcuts(@Field("action") int action);
}
