/*
 * Stand-in for the Chinaums unified pay plugin (com.chinaums.pppay.unify), which no reachable
 * registry serves. Billing is not rebuilt: every request answers cancelled ("1000") on the main
 * Looper to the listener set by then; only a test's own call to answerNextPayment may make the
 * next one answer otherwise (e.g. paid, "0000").
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    private static UnifyPayPlugin instance;
    private static String nextResultCode;

    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /** For tests only: the result code the next request answers, once. */
    public static synchronized void answerNextPayment(String resultCode) {
        nextResultCode = resultCode;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final String code;
        synchronized (UnifyPayPlugin.class) {
            code = nextResultCode != null ? nextResultCode : "1000";
            nextResultCode = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onResult(code, "0000".equals(code) ? "支付成功" : "1000".equals(code) ? "支付取消" : "支付失败");
            }
        });
    }
}
