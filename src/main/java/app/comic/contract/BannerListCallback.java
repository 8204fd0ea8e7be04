/*
 * Callback pair: onBannersLoaded receives a Bean wrapping a BannerInfo list, and onError receives
 * the Throwable.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface BannerListCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> data);
    void onError(Throwable error);
}
