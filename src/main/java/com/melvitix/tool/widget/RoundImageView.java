/*
 * Clips only the image content. onDraw rebuilds a rounded path from the current size on every draw
 * and lets the parent class draw through it, so a resize needs no extra work.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendavik.comic.R;

/**
 * An ImageView whose corners are clipped round. The radius comes from the round_radius attribute
 * and is 6 dp when the layout gives none.
 */
public class RoundImageView extends AppCompatImageView {
    public float radius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 6 dp default in pixels, e.g. 12 at density 2; getDimension also returns pixels.
        float defaultRadius = 6 * context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = typedArray.getDimension(R.styleable.RoundImageView_round_radius, defaultRadius);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Restoring to this count keeps the clip from reaching anything drawn after this view's
        // content; the background is drawn before onDraw, so it keeps square corners.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
