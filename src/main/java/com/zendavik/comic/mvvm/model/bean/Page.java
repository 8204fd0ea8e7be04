package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * One page of a comic list (filter, free, search, shelf).
 */
public class Page {
    private List<Comic> list;

    public List<Comic> getList() {
        return list;
    }
}
