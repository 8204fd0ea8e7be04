/*
 * Tabs are views built from the titles array. Their icon, title and dot views are kept in parallel
 * arrays indexed by tab, so showSelected and setDotVisibility reach them without searching. Call
 * the setters first, then build(). build discards the earlier tabs and makes them all again, so it
 * can be called again after the settings change.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The main screen's tab bar. Tabs are described with the fluent setters and made by build(), with
 * the first tab shown selected. A tap on a tab, or select(), marks it selected and tells the
 * OnSelectListener. Each tab has a small dot that setDotVisibility shows or hides.
 */
public class BottomNavigationBar extends LinearLayout {
    /**
     * These start as empty arrays, so showSelected and its length checks work before any setter is
     * called.
     */
    public int[] icons = new int[0];
    public int[] selectedIcons = new int[0];
    public String[] titles = new String[0];
    public int textColor = Color.GRAY;
    public int selectedTextColor = Color.BLACK;
    public int selectedIndex;
    public OnSelectListener onSelectListener;
    public ImageView[] iconViews = new ImageView[0];
    public TextView[] titleViews = new TextView[0];
    public View[] dotViews = new View[0];

    public interface OnSelectListener {
        void onSelected(int position);
    }

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Stores the given array itself; a later showSelected reads it as it is at that time.
     */
    public BottomNavigationBar setIcons(int[] icons) {
        this.icons = icons;
        return this;
    }

    public BottomNavigationBar setSelectedIcons(int[] selectedIcons) {
        this.selectedIcons = selectedIcons;
        return this;
    }

    public BottomNavigationBar setTitles(String[] titles) {
        this.titles = titles;
        return this;
    }

    public BottomNavigationBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BottomNavigationBar setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Rounds dp to pixels: at density 2.75, dp(24) is 66.
     */
    public final int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Makes one tab per title. The listener is not called here: the host shows its first page
     * itself.
     */
    public void build() {
        removeAllViews();
        // The title count alone decides the tab count; icon arrays may be shorter, and
        // showSelected then leaves the missing icons unset.
        int count = titles.length;
        iconViews = new ImageView[count];
        titleViews = new TextView[count];
        dotViews = new View[count];
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView iconView = new ImageView(getContext());
            column.addView(iconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView titleView = new TextView(getContext());
            titleView.setText(titles[i]);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setGravity(Gravity.CENTER);
            column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            View dotView = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            dotView.setBackground(dot);
            dotView.setVisibility(GONE);
            // The gravity centres the dot at the top, and the 14 dp left margin moves it right of
            // centre, near the corner of the 24 dp icon; it stays GONE until setDotVisibility
            // shows it.
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dotParams.leftMargin = dp(14);
            dotParams.topMargin = dp(4);
            tab.addView(dotView, dotParams);
            // Copies the loop index into a final local for the click listener to capture.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(position);
                }
            });
            // Width 0 with weight 1 shares the bar's width equally among all tabs.
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews[i] = iconView;
            titleViews[i] = titleView;
            dotViews[i] = dotView;
        }
        // With no titles the loop in showSelected does nothing, so an empty bar builds without
        // error.
        showSelected(0);
    }

    /**
     * A tap on the tab already selected still calls the listener. A position outside the tabs
     * leaves every tab unselected but is still reported.
     */
    public void select(int position) {
        showSelected(position);
        if (onSelectListener != null) onSelectListener.onSelected(position);
    }

    public final void showSelected(int position) {
        selectedIndex = position;
        for (int i = 0; i < titleViews.length; i++) {
            boolean selected = i == position;
            int[] iconSet = selected ? selectedIcons : icons;
            // Guards against icon arrays shorter than the titles; iconViews itself is sized by the
            // titles, so it cannot run short.
            if (i < iconSet.length) iconViews[i].setImageResource(iconSet[i]);
            titleViews[i].setTextColor(selected ? selectedTextColor : textColor);
        }
    }

    /**
     * tab must be an index below the count of the last build(); the arrays are empty before build,
     * so any call then throws.
     */
    public void setDotVisibility(int tab, int visibility) {
        dotViews[tab].setVisibility(visibility);
    }
}
