/*
 * Home-data callback: the banner list and the Recommend list arrive in separate Bean-wrapped
 * calls, and failures go to the single onError hook.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface HomeDataCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> data);
    void onRecommendsLoaded(Bean<List<Recommend>> data);
    void onError(Throwable error);
}
