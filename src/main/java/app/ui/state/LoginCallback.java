/*
 * Handles a response JSON object: when ret is 0 it posts a ResultHolder with code 105 and the
 * access token, or code 118 with no value if the token is missing or empty.
 */
package app.ui.state;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.sdk.util.AppUtils;
import app.ui.state.callback.ResponseHandler;
import app.util.holder.ResultHolder;

public final class LoginCallback extends ResponseHandler {
    @Override
    public void onResponse(JSONObject response) {
        try {
            // A non-zero ret posts nothing, and a missing ret throws into the outer catch, which
            // also posts nothing.
            if (response.getInt("ret") == 0) {
                String answer = null;
                try {
                    answer = response.getString("access_token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (answer != null && !answer.equals("")) {
                    AppUtils.postEvent(new ResultHolder(105, answer));
                } else {
                    AppUtils.postEvent(new ResultHolder(118, null));
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
