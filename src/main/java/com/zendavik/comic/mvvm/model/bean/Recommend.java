package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * One home section; styleType picks how it is drawn (1-5, 7, 8); id and title name the section,
 * list holds its comics.
 */
public class Recommend {
    private int styleType;
    private String id;
    private String title;
    private List<Comic> list;

    public int getStyleType() {
        return styleType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Comic> getList() {
        return list;
    }
}
