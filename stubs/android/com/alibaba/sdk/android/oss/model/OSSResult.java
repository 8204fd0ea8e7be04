/*
 * Stand-in for the Aliyun OSS SDK's result base type (see OSSClient): the reply's request id.
 */
package com.alibaba.sdk.android.oss.model;

public class OSSResult {

    private final String requestId;

    OSSResult(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
