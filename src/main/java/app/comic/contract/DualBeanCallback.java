/*
 * Two raw-Bean success hooks, first and second, share one onError Throwable hook.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface DualBeanCallback {
    void onFirstLoaded(Bean firstBean);
    void onSecondLoaded(Bean secondBean);
    void onError(Throwable error);
}
