/*
 * Starts payments for the given activity through two SDKs and turns their results into app events
 * or toasts. payWithAlipay runs the blocking PayTask call on a new thread, maps the returned
 * resultStatus to an internal status and posts ResultHolder(110, 3) on success. launchWeChatPay
 * sends the order through the UnifyPay plugin and handles its result codes in a listener. It then
 * brings the launcher activity of package com.tencent.mm to the front. Both methods encode the
 * order string with StringUtils.encode before sending it.
 */
package app.comic.integration;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import app.auth.sdk.util.AppUtils;
import app.util.helper.StringUtils;
import app.util.holder.ResultHolder;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayHelper {
    public Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    // 支付宝支付
    public void payWithAlipay(final String orderInfo){
        // payV2 blocks until the payment flow returns, so it runs on a fresh Thread started on
        // each call rather than on the caller's thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String orderStr = StringUtils.encode(orderInfo);
                Map<String, String> result = alipay.payV2(orderStr, true);
                if (result != null) {
                    // 获取订单状态
                    String resultStatus = result.get("resultStatus");
                    if (resultStatus != null) {
                        // Status starts at -1, so a resultStatus missing from the first switch
                        // matches nothing in the second, and neither an event nor a toast follows.
                        int status = -1;
                        switch (resultStatus) {
                            case "9000":
                                status = 0;
                                break;
                            case "8000":
                                status = 2;
                                break;
                            case "4000":
                                status = 3;
                                break;
                            case "5000":
                                status = 4;
                                break;
                            case "6001":
                                status = 1;
                                break;
                            case "6002":
                                status = 5;
                                break;
                            case "6004":
                                status = 6;
                                break;
                        }

                        // Status 0 (from "9000") posts the success event, and 1 (from "6001") is
                        // silent. Statuses 2 to 6 all show the failure toast; for example, "8000"
                        // becomes 2 and shows it.
                        switch (status) {
                            case 0:
                                // 支付成功
                                AppUtils.postEvent(new ResultHolder(110, 3));
                                break;
                            case 1:
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                AppUtils.showShortToastWithAppContext("支付失败");
                                break;
                        }
                    }
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void launchWeChatPay(final String resp) {
        String newOrderInfo = StringUtils.encode(resp);
        com.chinaums.pppay.unify.UnifyPayRequest request = new com.chinaums.pppay.unify.UnifyPayRequest();
        request.payChannel = "01";
        request.payData = newOrderInfo;
        com.chinaums.pppay.unify.UnifyPayPlugin payApi = com.chinaums.pppay.unify.UnifyPayPlugin.getInstance(activity);
        payApi.sendPayRequest(request);
        payApi.setListener(new com.chinaums.pppay.unify.UnifyPayListener() {
            @Override
            public void onResult( String s,  String s1) {

                // "0000" posts ResultHolder(110, 2), a second value where the other payment path
                // uses 3. "1000" shows a cancel toast, and any other code shows the failure toast
                // with the code appended.
                switch (s){
                    //支付成功
                    case "0000":
                        AppUtils.postEvent(new ResultHolder(110, 2));
                        break;
                    //支付取消
                    case "1000":
                        AppUtils.showShortToastWithAppContext("支付取消");
                        break;
                    default:
                        AppUtils.showShortToastWithAppContext("支付失败"+s);
                        break;
                }

            }
        });

        // The explicit component targets the launcher activity of com.tencent.mm, and NEW_TASK
        // starts it in its own task; if no such activity is installed, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        activity.startActivity(intent);
    }
}
