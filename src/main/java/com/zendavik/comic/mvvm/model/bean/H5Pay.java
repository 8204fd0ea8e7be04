package com.zendavik.comic.mvvm.model.bean;

/**
 * Reply of pay/getOrder: the cashier page to open, and the Referer header it needs ("" = none).
 */
public class H5Pay {
    private String payUrl;
    private String referer = "";

    public String getPayUrl() {
        return payUrl;
    }

    public String getReferer() {
        return referer;
    }
}
