/*
 * Listener form of the raw Bean contract: onLoaded for data, onError for a Throwable.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface BeanListener {
    void onLoaded(Bean data);
    void onError(Throwable error);
}
