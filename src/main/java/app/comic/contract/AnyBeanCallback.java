/*
 * Delivers an untyped Bean<Object> result through onResult, or a Throwable through onError.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface AnyBeanCallback {
    void onResult(Bean<Object> data);
    void onError(Throwable error);
}
