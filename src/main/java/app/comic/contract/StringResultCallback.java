/*
 * String results arrive through separate loaded and saved hooks, both Bean<String>.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface StringResultCallback {
    void onStringLoaded(Bean<String> result);
    void onStringSaved(Bean<String> result);
    void onError(Throwable error);
}
