/*
 * Receives either a successful raw Bean through onSuccess2, or a failure.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface ResultCallback {
    void onSuccess2(Bean t);
    void onError(Throwable e);
}
