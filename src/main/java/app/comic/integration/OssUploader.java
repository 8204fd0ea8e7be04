/*
 * Uploads a local file to OSS under a given object name and reports the result to the profile edit
 * screen. The constructor creates one shared client in App.ossClient, with CredentialsProvider and
 * an endpoint of api_base_url plus "oss", and later instances reuse that client. upload() is
 * asynchronous, so the SDK calls onSuccess or onFailure later. Both outcomes reach the screen only
 * through callback, which has to hold a SetUpEditActivity.UploadListener because it is cast to
 * that type.
 */
package app.comic.integration;

import android.content.Context;
import android.util.Log;

import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.view.activity.SetUpEditActivity;

public class OssUploader {

    public interface UploadCallback {

    }

    public UploadCallback callback;

    public OssUploader(Context context) {
        // The client is static and created once, so the Context given to a later instance changes
        // neither its endpoint nor its credentials.
        if (App.ossClient == null) {
            CredentialsProvider credentialProvider = new CredentialsProvider(this);
            String endpoint = context.getString(R.string.api_base_url) + "oss";
            App.ossClient = new com.alibaba.sdk.android.oss.OSSClient(context, endpoint, credentialProvider);
        }
    }

    // 上传
    public void upload(final String objectName, String uplodaFilePath) {
        com.alibaba.sdk.android.oss.model.PutObjectRequest put =
                new com.alibaba.sdk.android.oss.model.PutObjectRequest("YOUR_OSS_BUCKET", objectName, uplodaFilePath);
        // The request returns at once; the result arrives in one of the two callbacks below, and
        // objectName is captured so success can report it.
        App.ossClient.asyncPutObject(put, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback() {
            @Override
            public void onSuccess(com.alibaba.sdk.android.oss.model.OSSRequest request,
                    com.alibaba.sdk.android.oss.model.OSSResult result) {
                //成功回调
                com.alibaba.sdk.android.oss.model.PutObjectResult putR = (com.alibaba.sdk.android.oss.model.PutObjectResult) result;
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putR.getETag());
                Log.d("RequestId", putR.getRequestId());
                // On success only the object name, not a URL, goes to the activity's
                // editInfoPresenter; with no callback set the result is just logged.
                if (callback != null) {
                    ((SetUpEditActivity.UploadListener) callback).activity.editInfoPresenter.onUploaded(objectName);
                }
            }

            @Override
            public void onFailure(com.alibaba.sdk.android.oss.model.OSSRequest request,
                    com.alibaba.sdk.android.oss.ClientException clientException,
                    com.alibaba.sdk.android.oss.ServiceException serviceException) {
                // 请求异常回调
                if (clientException != null) {//客户端异常，如网络异常等
                    // Client and service errors are checked separately, so if both are present
                    // showError runs twice, client message first.
                    clientException.printStackTrace();
                    if (callback != null) {
                        ((SetUpEditActivity.UploadListener) callback).showError(clientException.getMessage());
                    }
                }
                if (serviceException != null) {//服务端异常
                    // The service error's code, request id and host id go only to the log; the
                    // screen sees just the message.
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (callback != null) {
                        ((SetUpEditActivity.UploadListener) callback).showError(serviceException.getMessage());
                    }
                }
            }
        });
    }

}
