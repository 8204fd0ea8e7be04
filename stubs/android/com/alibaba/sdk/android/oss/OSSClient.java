/*
 * Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), which no reachable
 * registry serves. An upload asks the credential provider for a token, then PUTs the file's bytes
 * to {endpoint}/{bucket}/{objectKey} on a background thread and reports to the callback on that
 * thread, as the SDK does: onSuccess with the reply's ETag and request id, onFailure with a
 * ClientException (no credentials, file or connection error) or a ServiceException (a reply
 * other than 2xx).
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class OSSClient {

    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Returns nothing here, unlike the SDK, whose asyncPutObject returns an OSSAsyncTask for
     * cancelling or waiting on the upload.
     */
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            PutObjectResult result;
            try {
                result = putObject(request);
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
                return;
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
                return;
            }
            callback.onSuccess(request, result);
        }, "oss-put").start();
    }

    private PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        OSSFederationToken token = credentialProvider.getFederationToken();
        if (token == null) {
            throw new ClientException("No upload credentials from the credential provider", null);
        }
        File file = new File(request.getUploadFilePath());
        URL url;
        HttpURLConnection connection = null;
        try {
            // The bucket goes in the path here, whereas the SDK by default puts it in the host
            // name (bucket.endpoint); and no signed Authorization header is sent, only the
            // security token.
            url = new URL(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("x-oss-security-token", token.getSecurityToken());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                copy(in, out);
            }
            int status = connection.getResponseCode();
            String requestId = connection.getHeaderField("x-oss-request-id");
            if (status / 100 != 2) {
                InputStream error = connection.getErrorStream();
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                if (error != null) {
                    copy(error, raw);
                }
                // The error code here is the HTTP status, not the code the SDK parses from the
                // reply's XML body.
                throw new ServiceException("Upload failed: HTTP " + status,
                        String.valueOf(status), requestId, url.getHost(), raw.toString(StandardCharsets.UTF_8.name()));
            }
            return new PutObjectResult(connection.getHeaderField("ETag"), requestId);
        } catch (IOException e) {
            throw new ClientException("Upload failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
