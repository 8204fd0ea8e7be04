/*
 * Gets temporary OSS credentials from the app's own API. getFederationToken requests api_base_url
 * plus "oss_token" and reads the body as UTF-8 JSON. It then builds a federation token from the
 * AccessKeyId, AccessKeySecret, SecurityToken and Expiration fields. The OSS client calls this
 * provider when it needs credentials, so the blocking request runs on that caller's thread.
 */
package app.comic.integration;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import app.io.StreamUtils;
import app.auth.sdk.util.AppUtils;
import com.zendavik.comic.R;

public class CredentialsProvider extends com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider {

    public CredentialsProvider(OssUploader uploader) {
    }

    //获取oss凭证
    @Override
    public com.alibaba.sdk.android.oss.common.auth.OSSFederationToken getFederationToken() {
        String url = AppUtils.appContext.getString(R.string.api_base_url) + "oss_token";
        try {
            // 连接oss_token获取凭证
            final URL serverUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) serverUrl.openConnection();
            InputStream input = conn.getInputStream();
            String jsonText = StreamUtils.readStream(input, "utf-8");
            JSONObject jsonObj = new JSONObject(jsonText);

            // The credential fields are nested under "data"; getString returns that value as text,
            // which is parsed a second time.
            JSONObject jsonObject = new JSONObject(jsonObj.getString("data"));
            String accessKeyId = jsonObject.getString("AccessKeyId");
            String accessKeySecret = jsonObject.getString("AccessKeySecret");
            String securityToken = jsonObject.getString("SecurityToken");
            String expiration = jsonObject.getString("Expiration");

            com.alibaba.sdk.android.oss.common.auth.OSSFederationToken cs =
                    new com.alibaba.sdk.android.oss.common.auth.OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
            return cs;

        } catch (Exception e) {
            // A failure at any step, whether network, a missing field or bad JSON, is only logged,
            // and the method then returns null.
            e.printStackTrace();
        }
        return null;
    }
}
