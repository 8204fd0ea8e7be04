/*
 * Holds one message as read-only fields, except isRead. isRead has a setter, so the read state can
 * change in place without a new instance. content and fromContent are separate text fields, and
 * each can be shown on its own.
 */
package com.zendavik.comic.mvvm.model.bean.message;

/**
 * A reply or like addressed to the user. type 2-5; level is the sender's VIP level. time is in
 * milliseconds.
 */
public class InteractMessage {
    private String id;
    private int type;
    private String content;
    private String fromContent;
    private String fromName;
    private String fromAvatar;
    private String toName;
    private int level;
    /**
     * A long of milliseconds, so it compares directly with System.currentTimeMillis values.
     */
    private long time;
    /**
     * Defaults to 0 when unset.
     */
    private int isRead;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getFromContent() {
        return fromContent;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getToName() {
        return toName;
    }

    public int getLevel() {
        return level;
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
