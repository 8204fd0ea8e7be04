package app.comic.main.mvvm.helper;

import com.melvitix.tool.bean.Bean;

import app.network.api.MessageService;
import io.reactivex.Observable;

/**
 * The request of a tapped message row: marks that one message read on the server (message/clear).
 */
public class MessageHelper {

    public Observable<Bean<Object>> markRead(String messageId) {
        return new MessageService().api.clearMessage(messageId);
    }
}
