/*
 * The tag list is the source of the views: each change rebuilds one TextView per tag through
 * refresh(). onMeasure and onLayout then place the children with the same wrapping rule, so the
 * two must stay in step.
 */
package com.melvitix.tool.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.tag.SearchTag;

/**
 * Shows a list of tags left to right, wrapping onto a new line when a row is full. A tap on a tag
 * reports the tag to the OnItemClickListener.
 */
public class TagView extends ViewGroup {
    /**
     * setTags keeps its own copy, but getTags hands out this list itself; edits to it show only
     * after refresh().
     */
    public List<SearchTag> tags = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    /**
     * Gap in pixels between tags and between rows, fixed from the density at construction.
     */
    public final int spacing;

    public interface OnItemClickListener {
        void onItemClick(View view, SearchTag tag);
    }

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
    }

    public final int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTags(List<SearchTag> list) {
        tags = new ArrayList<>(list);
        refresh();
    }

    public List<SearchTag> getTags() {
        return tags;
    }

    /**
     * index must be from 0 to the count, inclusive, or the list throws.
     */
    public void addTag(int index, SearchTag tag) {
        tags.add(index, tag);
        refresh();
    }

    public int getCount() {
        return tags.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void refresh() {
        removeAllViews();
        for (final SearchTag tag : tags) {
            TextView textView = new TextView(getContext());
            textView.setText(tag.getTitle());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Zero counts as unset: the tag's textColor wins, then its color, then dark grey.
            int textColor = tag.textColor != 0 ? tag.textColor : tag.color != 0 ? tag.color : Color.DKGRAY;
            textView.setTextColor(textColor);
            if (tag.backgroundRes != 0) textView.setBackgroundResource(tag.backgroundRes);
            if (tag.iconRes != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(tag.iconRes, 0, 0, 0);
                textView.setCompoundDrawablePadding(dp(2));
            }
            textView.setPadding(dp(8), dp(3), dp(8), dp(3));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(view, tag);
                }
            });
            addView(textView);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit nothing wraps, since available becomes close to Integer.MAX_VALUE.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag may be at most the usable width, and its height is left free.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            // A tag never wraps when it opens a row, so a tag wider than the row still gets a line
            // of its own. Example with available 300, spacing 10 and tags 120 wide: the first tag
            // leaves x at 130 and the second at 260. The third gives 260 + 120 > 300, so it starts
            // a new row.
            if (x > 0 && x + childWidth > available) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += childWidth + spacing;
            // Subtracts the trailing spacing, so widest is the real width of the longest row; in
            // the example it is 250.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the height of the last row, which the loop never closed.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width rather than the measure limit; if the two differ, rows here can
        // break at other places than in onMeasure.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (x > 0 && x + childWidth > available) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
