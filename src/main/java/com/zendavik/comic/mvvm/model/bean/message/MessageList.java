package com.zendavik.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * One page of messages and the user's unread count.
 */
public class MessageList<T> {
    private List<T> list;
    private int unread;

    public List<T> getList() {
        return list;
    }

    public int getUnread() {
        return unread;
    }
}
