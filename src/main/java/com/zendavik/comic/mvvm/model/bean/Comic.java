/*
 * Carries one comic's display data and flags as fields. isFollow is the only field with a setter,
 * so a follow or unfollow can update the shown state in place.
 */
package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * One comic (comic/info, lists and pages). isFollow is per user; isEnd 1 = finished; free 0 =
 * free to open.
 */
public class Comic {
    private String id;
    private String title;
    private String author;
    private String describe;
    /**
     * getCategories returns this list itself; it stays null when no categories are set.
     */
    private List<String> categories;
    private String vThumb;
    private String hThumb;
    private int heat;
    private int isEnd;
    private int isNew;
    /**
     * The int flags default to 0 when unset. That reads as not followed and not finished, and, by
     * the free rule, free to open.
     */
    private int isFollow;
    private int free;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescribe() {
        return describe;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getvThumb() {
        return vThumb;
    }

    public String gethThumb() {
        return hThumb;
    }

    public int getHeat() {
        return heat;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getFree() {
        return free;
    }
}
