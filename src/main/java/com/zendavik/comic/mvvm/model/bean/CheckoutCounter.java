package com.zendavik.comic.mvvm.model.bean;

/**
 * One payment channel of order/desk; type holds the channel number as text (2, 5, 7 WeChat, 6
 * Alipay).
 */
public class CheckoutCounter {
    private String type;

    public String getType() {
        return type;
    }
}
