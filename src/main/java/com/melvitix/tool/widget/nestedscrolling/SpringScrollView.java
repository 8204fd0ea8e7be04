/*
 * NestedScrollView with its edge glow turned off that lets several scroll listeners be registered
 * through addScrollListener; each constructor installs a ScrollDispatcher, built with this view,
 * as its single OnScrollChangeListener.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import app.ui.core.widget.refresh.ScrollDispatcher;

/**
 * 可注册多个滑动监听的 NestedScrollView
 */
public class SpringScrollView extends NestedScrollView {
    public List<NestedScrollView.OnScrollChangeListener> scrollListeners;
    
    public SpringScrollView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollChangeListener(new ScrollDispatcher(this));
    }
    
    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollChangeListener(new ScrollDispatcher(this));
    }
    
    public void addScrollListener(NestedScrollView.OnScrollChangeListener listener) {
        // The list is created on the first registration, so scrollListeners stays null until then;
        // duplicates and the order of adding are kept.
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }
        scrollListeners.add(listener);
    }
}
