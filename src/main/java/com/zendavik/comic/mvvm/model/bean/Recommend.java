package com.zendavik.comic.mvvm.model.bean;

/**
 * One home section; styleType picks how it is drawn (1-5, 7, 8).
 */
public class Recommend {
    private int styleType;

    public int getStyleType() {
        return styleType;
    }
}
