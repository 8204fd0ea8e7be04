/*
 * Success-or-error callback: onSuccess receives an unparameterised Bean, and onError a Throwable.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface ValueBeanCallback {
    void onSuccess(Bean data);
    void onError(Throwable error);
}
