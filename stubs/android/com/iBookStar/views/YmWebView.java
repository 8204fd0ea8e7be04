/*
 * Stand-in for the bookstore SDK's page view (com.iBookStar.views), which no reachable registry
 * serves: a plain page with one line of text instead of the remote bookstore.
 */
package com.iBookStar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YmWebView extends TextView {

    public YmWebView(Context context) {
        super(context);
    }

    public YmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The plain page has no swiping banner whose touches could be turned off. */
    public void disableSwiperTouch() {
    }

    public void openBookStore() {
        setGravity(Gravity.CENTER);
        setText("书城暂未开放");
    }
}
