/*
 * A RecyclerView that reads a spacing size from XML and adds a SpaceItemDecoration built from
 * itself.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.comic.banner.SpaceItemDecoration;
import com.zendavik.comic.R;

/**
 * RecyclerView items Space
 */
public class SpaceRecyclerView extends RecyclerView {
    public int spacing;
    public int extraSpacing;

    public SpaceRecyclerView(Context context) {
        super(context);
        addItemDecoration(new SpaceItemDecoration(this));
    }

    public SpaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpaceRecyclerView);
        // Index 0 is the first attribute of the SpaceRecyclerView styleable, read as pixels.
        // spacing stays 0 when the attribute is absent or the one-argument constructor is used.
        spacing = ta.getDimensionPixelSize(0, 0);
        ta.recycle();
        addItemDecoration(new SpaceItemDecoration(this));
    }
}
