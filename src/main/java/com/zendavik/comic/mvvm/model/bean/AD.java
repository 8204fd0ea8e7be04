package com.zendavik.comic.mvvm.model.bean;

/**
 * One configured ad of ad/list: its image.
 */
public class AD {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
