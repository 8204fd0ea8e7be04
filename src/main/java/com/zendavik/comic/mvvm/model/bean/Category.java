package com.zendavik.comic.mvvm.model.bean;

/**
 * A comic category of the filter bar.
 */
public class Category {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
