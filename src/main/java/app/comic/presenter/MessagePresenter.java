/*
 * Pages two message feeds and clears single messages, with one LiveData per reply type.
 * createModel must run first. It creates systemMessages, interactMessages and messageDetail, binds
 * observers to the host that forward each reply to its own view method, and returns the
 * MessageService that every request casts model to. onRangeChanged fetches system messages and
 * onRange fetches interaction messages for a start and end pair, while onText clears one message
 * by id. Failures of any request go to view.onError without touching the LiveData.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.IntRangeListener;
import app.comic.contract.MessageCallback;
import app.comic.contract.NoopContract11;
import app.network.api.MessageService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Pages system and interaction messages and marks messages read over MessageService.
 */
public class MessagePresenter extends BasePresenter<MessageCallback, NoopContract11> implements IntRangeListener {
    /**
     * Holds the clearMessage reply from onText.
     */
    public MutableLiveData<Bean<Object>> messageDetail;
    public MutableLiveData<Bean<MessageList<InteractMessage>>> interactMessages;
    public MutableLiveData<Bean<MessageList<SystemMessage>>> systemMessages;

    @Override
    public BaseModel createModel() {
        systemMessages = new MutableLiveData<>();
        systemMessages.observe(host, (bean) -> this.runSafely(() -> this.view.onSystemMessages(bean)));

        interactMessages = new MutableLiveData<>();
        interactMessages.observe(host, (bean) -> this.runSafely(() -> this.view.onInteractMessages(bean)));

        messageDetail = new MutableLiveData<>();
        // Mark-read replies are handed to the view as onActionDone.
        messageDetail.observe(host, (bean) -> this.runSafely(() -> this.view.onActionDone(bean)));

        return new MessageService();
    }

    /**
     * start and end pass unchanged to getSystemMessages; the reply replaces whatever page
     * systemMessages held.
     */
    @Override
    public void onRangeChanged(int start, int end) {
        AppUtils.requestWithNetworkCheck(context, ((MessageService) model).api.getSystemMessages(start, end), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                systemMessages.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    /**
     * Same range handling as onRangeChanged, but against getInteractMessages and the
     * interactMessages holder.
     */
    @Override
    public void onRange(int start, int end) {
        AppUtils.requestWithNetworkCheck(context, ((MessageService) model).api.getInteractMessages(start, end), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                interactMessages.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onText(String messageId) {
        // The id goes to clearMessage as given, and the reply is forwarded whatever its code.
        AppUtils.requestWithNetworkCheck(context, ((MessageService) model).api.clearMessage(messageId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                messageDetail.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
