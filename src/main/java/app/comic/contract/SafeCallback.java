/*
 * Delivers Bean<SafeInfo> data, raw Beans for saved and verified outcomes, and errors as a
 * Throwable.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tool.bean.Bean;

public interface SafeCallback {
    void onSafeInfo(Bean<SafeInfo> data);
    void onSaved(Bean data);
    void onVerified(Bean data);
    void onError(Throwable error);
}
