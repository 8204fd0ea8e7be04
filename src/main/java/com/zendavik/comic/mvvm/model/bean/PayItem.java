/*
 * Describes one purchasable product as text fields plus two int flags; with no setters, every
 * value is fixed once the object is filled.
 */
package com.zendavik.comic.mvvm.model.bean;

/**
 * One product of pay/list (coins, VIP or special offer). price and originalPrice are text.
 */
public class PayItem {
    private String id;
    private String title;
    /**
     * price and originalPrice are strings, so any arithmetic or comparison needs parsing first,
     * and a missing value stays null rather than 0.
     */
    private String price;
    private String originalPrice;
    private String center_info;
    private String sub_title_b;
    private String sub_title_c;
    private int is_first;
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCenter_info() {
        return center_info;
    }

    public String getSub_title_b() {
        return sub_title_b;
    }

    public String getSub_title_c() {
        return sub_title_c;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getType() {
        return type;
    }
}
