/*
 * Reports an updated raw Bean through onUpdated, or a Throwable through onError.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface BeanUpdateCallback {
    void onUpdated(Bean data);
    void onError(Throwable error);
}
