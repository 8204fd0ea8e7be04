/*
 * Payment callback with four Bean-wrapped success hooks: a PayItem list, an order String, an H5Pay
 * result and a pay-result String. Errors go to onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface PaymentCallback {
    void onItemsLoaded(Bean<List<PayItem>> data);
    void onOrderCreated(Bean<String> data);
    void onH5PayLoaded(Bean<H5Pay> data);
    void onPayResult(Bean<String> data);
    void onError(Throwable error);
}
