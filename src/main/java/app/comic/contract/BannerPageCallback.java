/*
 * Three-method callback: the banner list and the Page result arrive in separate Bean-wrapped
 * calls, and errors are reported apart through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface BannerPageCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> data);
    void onPageLoaded(Bean<Page> data);
    void onError(Throwable error);
}
