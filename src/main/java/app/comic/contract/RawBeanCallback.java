/*
 * Delivers a raw Bean through onResult, or a Throwable through onError.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface RawBeanCallback {
    void onResult(Bean data);
    void onError(Throwable error);
}
