package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * A banner or ranked item pointing at a comic (bookId). position is the rank in the hot list.
 */
public class BannerInfo {
    private String bookId;
    private String title;
    private String desc;
    private String thumb;
    private List<String> categories;
    private int is_new;
    private int position;

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getPosition() {
        return position;
    }
}
