package com.zendavik.comic.mvvm.model.bean.message;

/**
 * Reply of my/info: the user's unread message count.
 */
public class MyInfo {
    private int messageCount;

    public int getMessageCount() {
        return messageCount;
    }
}
