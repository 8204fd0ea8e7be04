package com.zendavik.comic.mvvm.model.bean.comment;

/**
 * One comment on a comic. isLike is per user; count is the number of replies; nickname, avatar,
 * content and time (ms) describe the comment for its row.
 */
public class Comment {
    private String id;
    private int isLike;
    private int likeCount;
    private int count;
    private String nickname;
    private String avatar;
    private String content;
    private long time;

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
