/*
 * Holds one reply as read-only fields: commentId links it to its comment, and the from and to
 * fields name the sender and addressee by id and name.
 */
package com.zendavik.comic.mvvm.model.bean.comment;

/**
 * One reply; toId is "" when it answers the comment itself rather than another reply.
 */
public class Reply {
    private String id;
    private String commentId;
    private String content;
    private String fromId;
    private String fromName;
    /**
     * Starting toId at "" lets callers test it with isEmpty instead of a null check; toName has no
     * default and can be null.
     */
    private String toId = "";
    private String toName;

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getToId() {
        return toId;
    }

    public String getToName() {
        return toName;
    }
}
