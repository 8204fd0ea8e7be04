/*
 * Stand-in for the Aliyun OSS SDK's temporary credentials (see OSSClient). The replacement
 * server checks no signature, so only the security token is kept and sent with the upload.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {

    private final String securityToken;

    public OSSFederationToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.securityToken = securityToken;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
