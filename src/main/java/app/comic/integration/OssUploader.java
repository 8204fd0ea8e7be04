package app.comic.integration;

import android.content.Context;
import android.util.Log;

import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.view.activity.SetUpEditActivity;

public class OssUploader {

    public interface UploadCallback {

    }

    public UploadCallback callback;

    /**
     * The client is created once and stored in App.ossClient. Later instances reuse it, so the
     * first context and endpoint stay in effect.
     */
    public OssUploader(Context context) {
        if (App.ossClient == null) {
            CredentialsProvider credentialProvider = new CredentialsProvider(this);
            String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
            App.ossClient = new u1a35.u168a.u168a.u168a.u168a.u1a35_2(context, endpoint, credentialProvider);
        }
    }

    // 上传
    public void upload(final String objectName, String uplodaFilePath) {
        // objectName is final so that the success callback can pass it to presenter.onUploaded.
        u1a35.u168a.u168a.u168a.u168a.u1826.u1a35_2 put =
                new u1a35.u168a.u168a.u168a.u168a.u1826.u1a35_2("YOUR_OSS_BUCKET", objectName, uplodaFilePath);
        App.ossClient.ᚊ(put, new u1a35.u168a.u168a.u168a.u168a.u1743.u168a_2() {
            @Override
            public void ᚊ(u1a35.u168a.u168a.u168a.u168a.u1826.u1e12_2 request,
                    u1a35.u168a.u168a.u168a.u168a.u1826.u1d87_2 result) {
                //成功回调
                u1a35.u168a.u168a.u168a.u168a.u1826.u1b9a_2 putR = (u1a35.u168a.u168a.u168a.u168a.u1826.u1b9a_2) result;
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putR.ᬈ);
                Log.d("RequestId", putR.ᚊ());
                // callback must be a SetUpEditActivity.UploadListener; any other implementation
                // makes the cast throw.
                if (callback != null) {
                    ((SetUpEditActivity.UploadListener) callback).activity.presenter.onUploaded(objectName);
                }
            }

            @Override
            public void ᚊ(u1a35.u168a.u168a.u168a.u168a.u1826.u1e12_2 request,
                    u1a35.u168a.u168a.u168a.u168a.u1e12_2 clientException,
                    u1a35.u168a.u168a.u168a.u168a.u1b08_2 serviceException) {
                // 请求异常回调
                if (clientException != null) {//客户端异常，如网络异常等
                    clientException.printStackTrace();
                    if (callback != null) {
                        ((SetUpEditActivity.UploadListener) callback).showError(clientException.getMessage());
                    }
                }
                // The two exceptions are checked independently. When both are non-null, showError
                // runs twice.
                if (serviceException != null) {//服务端异常
                    Log.e("ErrorCode", serviceException.ᶇ);
                    Log.e("RequestId", serviceException.ᶇ());
                    Log.e("HostId", serviceException.ᚊ());
                    Log.e("RawMessage", serviceException.Ḓ());
                    if (callback != null) {
                        ((SetUpEditActivity.UploadListener) callback).showError(serviceException.getMessage());
                    }
                }
            }
        });
    }

}
