package com.zendavik.comic.mvvm.model.bean;

/**
 * One configured ad of ad/list: its image, and the page a tap opens (link, relative to the
 * backend or absolute) with its title.
 */
public class AD {
    private String icon;
    private String title;
    private String link;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
