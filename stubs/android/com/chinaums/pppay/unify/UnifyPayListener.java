/*
 * Stand-in for the Chinaums unified pay plugin's result callback (see UnifyPayPlugin).
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
