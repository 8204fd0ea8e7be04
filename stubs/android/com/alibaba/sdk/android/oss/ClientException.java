/*
 * Stand-in for the Aliyun OSS SDK's client-side failure (see OSSClient): no credentials, a file
 * that cannot be read or a connection error.
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
