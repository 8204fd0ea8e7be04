package com.zendavik.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One tab of the bottom navigation bar (layout bottom_navigation).
 */
public class ItemNavigation extends LinearLayout {

    public ItemNavigation(Context context) {
        super(context);
    }

    public ItemNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
