/*
 * Simple two-hook contract: a raw Bean on success, a Throwable on error.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface SimpleBeanCallback {
    void onSuccess(Bean data);
    void onError(Throwable error);
}
