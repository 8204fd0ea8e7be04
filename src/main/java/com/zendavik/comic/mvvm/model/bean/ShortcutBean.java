package com.zendavik.comic.mvvm.model.bean;

/**
 * State of the shortcut gift: tips 0 = not claimed yet, 1 = claimed.
 */
public class ShortcutBean {
    private int tips;

    public int getTips() {
        return tips;
    }
}
