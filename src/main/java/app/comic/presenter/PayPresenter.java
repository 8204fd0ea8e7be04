/*
 * Drives a payment flow over PayService with four request methods, each writing its reply into its
 * own LiveData holder, which forwards it to one view callback. onCode loads the pay item list, the
 * three-argument onEvent fetches an H5Pay bean, the four-argument onEvent places an order, and
 * onMessage queries getDesk. createModel creates all four holders and their lifecycle-bound
 * observers and returns the PayService that the request methods cast model to, so it must run
 * first. Each request error goes to view.onError and leaves the holders untouched.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.EventCallback;
import app.comic.contract.PaymentCallback;
import app.comic.contract.NoopContract14;
import app.network.api.PayService;

public class PayPresenter extends BasePresenter<PaymentCallback, NoopContract14>
        implements EventCallback {

    /**
     * Each holder keeps only its latest reply; replies of one kind that arrive while the host is
     * inactive collapse into one view call.
     */
    public MutableLiveData<Bean<List<PayItem>>> payItems;
    public MutableLiveData<Bean<String>> orderResult;
    public MutableLiveData<Bean<String>> payStatusResult;
    public MutableLiveData<Bean<H5Pay>> h5PayResult;

    @Override
    public BaseModel createModel() {
        // The holders are created before the service is returned, so every request method can
        // count on its holder existing once createModel has run.
        this.payItems = new MutableLiveData<>();
        this.payItems.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onItemsLoaded(result);
            });
        });
        this.orderResult = new MutableLiveData<>();
        this.orderResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onPayResult(result);
            });
        });
        this.h5PayResult = new MutableLiveData<>();
        this.h5PayResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onH5PayLoaded(result);
            });
        });
        this.payStatusResult = new MutableLiveData<>();
        this.payStatusResult.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onOrderCreated(result);
            });
        });
        return new PayService();
    }


    @Override
    public void onMessage(String value) {
        // The string goes to getDesk unchanged. The reply lands in payStatusResult and so
        // reaches onOrderCreated.
        AppUtils.requestWithNetworkCheck(context, ((PayService) model).payApi.getDesk(value),
                new ResultCallback<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> result) {
                        PayPresenter.this.payStatusResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PayPresenter.this.view.onError(e);
                    }
                });
    }

    /**
     * The three-parameter onEvent below is a separate request, so the number of arguments in a
     * call decides whether payOrder or getOrder runs.
     */
    @Override
    public void onEvent(int text, String text2, int text3, String text4) {
        // The four arguments go to payOrder in the same order. The reply lands in orderResult
        // and so reaches onPayResult.
        AppUtils.requestWithNetworkCheck(context, ((PayService) model).payApi.payOrder(text, text2,
                        text3, text4),
                new ResultCallback<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> result) {
                        PayPresenter.this.orderResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PayPresenter.this.view.onError(e);
                    }
                });
    }


    @Override
    public void onCode(int text) {
        // The int goes straight to getPayList, and the whole list bean, empty or not, is set on
        // payItems without inspection.
        AppUtils.requestWithNetworkCheck(context, ((PayService) model).payApi.getPayList(text),
                new ResultCallback<Bean<List<PayItem>>>() {
                    @Override
                    public void onSuccess(Bean<List<PayItem>> result) {
                        PayPresenter.this.payItems.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                });
    }


    /**
     * The three arguments pass to getOrder in the same order; the reply, typed as H5Pay, reaches
     * onH5PayLoaded through h5PayResult.
     */
    @Override
    public void onEvent(int text, String text2, String text3) {
        AppUtils.requestWithNetworkCheck(context, ((PayService) model).payApi.getOrder(text, text2, text3),
                new ResultCallback<Bean<H5Pay>>() {
                    @Override
                    public void onSuccess(Bean<H5Pay> result) {
                        PayPresenter.this.h5PayResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PayPresenter.this.view.onError(e);
                    }
                });
    }
}
