/*
 * Callback contract that delivers a Bean-wrapped list on success, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.AD;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface AdListCallback {
    void onAdsLoaded(Bean<List<AD>> data);
    void onError(Throwable error);
}
