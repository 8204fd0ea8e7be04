/*
 * Callback that takes a raw, unparameterised Bean on success or a Throwable on error.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface BeanDataCallback {
    void onDataLoaded(Bean data);
    void onError(Throwable error);
}
