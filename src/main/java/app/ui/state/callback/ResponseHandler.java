package app.ui.state.callback;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Listener of the QQ SDK's answers (login and share): a JSON answer goes to onResponse; an error
 * or a cancel ends the flow with nothing posted.
 */
public abstract class ResponseHandler implements IUiListener {

    public abstract void onResponse(JSONObject response);

    @Override
    public void onComplete(Object response) {
        if (response instanceof JSONObject) {
            onResponse((JSONObject) response);
        }
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
