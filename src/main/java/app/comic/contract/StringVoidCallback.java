/*
 * Callback with a Bean<String> hook and a separate no-argument onDone hook.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface StringVoidCallback {
    void onStringLoaded(Bean<String> data);
    void onDone();
}
