/*
 * Stand-in for the Aliyun OSS SDK's credential source (see OSSClient): the app fetches the
 * temporary token; the client asks for it on its upload thread before each upload.
 */
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSFederationCredentialProvider {

    public abstract OSSFederationToken getFederationToken();
}
