/*
 * Holds a MessageApi proxy built once by RetrofitManager in the constructor; presenters send
 * message requests through api.
 */
package app.network.api;

import app.comic.contract.NoopContract11;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the system and interaction messages.
 */
public class MessageService extends BaseModel implements NoopContract11 {

    public final MessageApi api;

    public MessageService() {
        api = RetrofitManager.INSTANCE.create(MessageApi.class);
    }
}
