/*
 * Result callback that handles code 1000 by parsing the content as a JSON object of string values
 * and posting its token as a result event with code 104. Any other code shows a short toast asking
 * the user to log in.
 */
package app.comic.integration;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.common.support.callback.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;
import app.util.helper.JsonHelper;

public final class LoginTokenHandler implements ResultCallback {
    @Override
    public void onCodeReceived(int code, String content) {
        if (code == 1000) {
            TypeToken<Map<String, String>> typeToken = new TypeToken<Map<String, String>>() {};
            Map<String, String> map = JsonHelper.gson.fromJson(content, typeToken.getType());
            String token = map.get("token");
            // A response without a token key posts no event and shows no toast.
            if (token != null) AppUtils.postEvent(new ResultHolder(104, token));
        } else {
            AppUtils.showShortToastWithAppContext("小主，你还没有登录哦，快点登录吧~");
        }
    }
}
