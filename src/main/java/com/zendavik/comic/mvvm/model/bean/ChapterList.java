package com.zendavik.comic.mvvm.model.bean;

/**
 * One chapter of a comic's chapter list. status 1 = paid (price in coins), 0 = free; is_buy and
 * is_read are per user.
 */
public class ChapterList {
    private String chapter_id;
    private String work_id;
    private String title;
    private String thumb;
    private int price;
    private int status;
    private int is_buy;
    private int is_read;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getWork_id() {
        return work_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * The details screen gives every chapter the comic's cover; the chapter strip shows it through
     * getThumb.
     */
    public void setChapter_thumb(String thumb) {
        this.thumb = thumb;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
