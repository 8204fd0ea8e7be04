/*
 * Success-or-error callback whose onSuccess takes a raw Bean with no type argument.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface BeanSuccessCallback {
    void onSuccess(Bean data);
    void onError(Throwable error);
}
