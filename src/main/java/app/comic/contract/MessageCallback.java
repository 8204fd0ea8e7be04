/*
 * Message callback: system and interaction messages arrive as a Bean-wrapped MessageList of
 * SystemMessage or InteractMessage elements. onActionDone receives an untyped Bean<Object>, and
 * onError receives a Throwable.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

public interface MessageCallback {
    void onSystemMessages(Bean<MessageList<SystemMessage>> data);
    void onInteractMessages(Bean<MessageList<InteractMessage>> data);
    void onActionDone(Bean<Object> data);
    void onError(Throwable error);
}
