/*
 * A LinearLayout that inflates a binding holding an icon, a title and a subtitle, adds its root as
 * its only child, and, when built from XML, fills the three views from the ViewVipItem attributes.
 * The binding is kept in vipItem so that callers can change the views later.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zendavik.comic.R;

import app.ui.databinding.ConstraintItemBinding;

public class VipIconView extends LinearLayout {

    public ConstraintItemBinding vipItem;

    public VipIconView(Context context) {
        super(context);
        initView(context);
    }

    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        applyAttributes(context, attrs);
    }

    public VipIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        applyAttributes(context, attrs);
    }

    public VipIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        applyAttributes(context, attrs);
    }

    public final void initView(Context context) {
        // The context is cast to Activity to get its inflater, so creating the view with any other
        // context throws ClassCastException. The root is inflated without a parent and then added.
        vipItem = ConstraintItemBinding.inflate(((Activity) context).getLayoutInflater());
        addView(vipItem.getRoot());
    }
    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewVipItem);
        // Index 0 holds the icon resource, 1 the title and 2 the subtitle; a missing string
        // attribute gives null text.
        vipItem.iconView.setImageResource(ta.getResourceId(0, 0));
        vipItem.subtitleView.setText(ta.getString(2));
        vipItem.titleView.setText(ta.getString(1));
        ta.recycle();

    }
}
