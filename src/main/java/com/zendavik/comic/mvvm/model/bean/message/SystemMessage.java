/*
 * Holds one system notice as values that can only be read, except isRead, which is the single
 * field with a setter so a screen can mark the notice read in place. getHighlights hands out the
 * stored list itself rather than a copy, so any change made through it shows in the message.
 */
package com.zendavik.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * A system notice; highlights are parts of content shown emphasised. time is in milliseconds.
 */
public class SystemMessage {
    private String id;
    private String title;
    private String content;
    private List<String> highlights;
    private String icon;
    private String avatar;
    private long time;
    private int isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHighlights() {
        return highlights;
    }

    public String getIcon() {
        return icon;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getTime() {
        return time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
