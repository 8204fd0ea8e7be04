/*
 * Result-or-error contract in which onResult takes an unparameterised Bean.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;

public interface ResultBeanCallback {
    void onResult(Bean result);
    void onError(Throwable error);
}
