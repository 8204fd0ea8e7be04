/*
 * Delivers a Bean<FinishTaskBean> through onTaskFinished, or a Throwable through onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tool.bean.Bean;

public interface TaskFinishCallback {
    void onTaskFinished(Bean<FinishTaskBean> data);
    void onError(Throwable error);
}
