package com.reader.comic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout activity_message, the message centre: the top bar with its back and mark-all-
 * read buttons, and the tabs with their pages.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView markAllButton;
    public final TabLayout tabLayout;
    public final LinearLayout topBar;
    public final ViewPager viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView markAllButton, TabLayout tabLayout,
            LinearLayout topBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.markAllButton = markAllButton;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }
}
