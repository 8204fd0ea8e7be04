/*
 * Stand-in for the Chinaums unified pay plugin's request (see UnifyPayPlugin): the pay channel
 * ("01" = WeChat) and the order data from the server.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
