package com.zendavik.comic.mvvm.model.bean;

/**
 * Payload of a push notification: the message tab to open.
 */
public class PushDataBean {
    private String postion;

    public String getPostion() {
        return postion;
    }
}
