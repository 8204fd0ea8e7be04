/*
 * Stand-in for the Aliyun OSS SDK's upload result (see OSSClient): the stored object's ETag.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends OSSResult {

    private final String eTag;

    public PutObjectResult(String eTag, String requestId) {
        super(requestId);
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }
}
