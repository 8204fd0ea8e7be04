/*
 * Draws a row of round page dots, white with a pink overlay, and moves the overlay between two
 * dots as a transition progresses. setPosition supplies the current dot, the next dot and an
 * offset from 0 to 1. onDraw grows those two dots and fades the overlay by that offset, and
 * setCount resets the state so the first dot is fully selected.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zendavik.comic.R;

import androidx.core.content.ContextCompat;

/**
 * 指示器
 */

public class IndicatorView extends View {

    public int width;
    public int height;
    public int dotSize = 20;
    public int dotSpacing = 20;
    public int currentIndex;
    public int nextIndex;
    public float offset;
    public int color;
    public int selectedColor;
    public Paint paint;
    public int count;

    public IndicatorView(Context context) {
        super(context);
        initPaint(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        color = ContextCompat.getColor(context, R.color.white);
        selectedColor = Color.parseColor("#FF5175");
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dot centers start at startX and step by dotSize + dotSpacing. With dotSize 20,
        // dotSpacing 20, count 3 and width 300: radius 10, dotWidth 30, wholeWidth 70, startX 115,
        // so centers fall at 115, 155 and 195.
        int radius = dotSize / 2;
        int dotWidth = radius * count;
        int wholeWidth = dotWidth + dotSpacing * (count - 1);

        int startX = width / 2 - wholeWidth / 2;
        for (int i = 0; i < count; i++) {
            float animationScale = dotSize / 2F;
            if (i == currentIndex) {
                float scaleSize;
                // The current dot grows by up to half its base radius, scaled by offset. It gets
                // the full growth when it is the first dot with offset 0, or when current and next
                // are the same dot. With dotSize 20 and offset 0.4, the current radius is 10 + 0.4
                // × 5 = 12 and the next dot's is 10 + 0.6 × 5 = 13.
                if (currentIndex == 0 && offset == 0F || currentIndex == nextIndex) {
                    scaleSize = animationScale * 0.5F;
                } else {
                    scaleSize = offset * animationScale * 0.5F;
                }
                animationScale += scaleSize;
            } else if (i == nextIndex) {
                animationScale += animationScale * (1 - offset) * 0.5F;
            }
            paint.setShadowLayer(0.5F, 0.5F, 0.5F, Color.GRAY);
            paint.setColor(color);
            canvas.drawCircle(startX + i * (dotSize + dotSpacing), height / 2F, animationScale, paint);
            // The overlay reuses that radius and splits alpha the same way: offset 0.4 gives 102
            // on the current dot and 153 on the next.
            if (i == currentIndex) {
                paint.setColor(selectedColor);
                paint.setAlpha((int) (offset * 255));
                canvas.drawCircle(startX + i * (dotSize + dotSpacing), height / 2F, animationScale, paint);
            } else if (i == nextIndex) {
                paint.setColor(selectedColor);
                paint.setAlpha((int) ((1 - offset) * 255));
                canvas.drawCircle(startX + i * (dotSize + dotSpacing), height / 2F, animationScale, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is always twice dotSize whatever the parent allows; only the width comes from the
        // spec.
        height = dotSize * 2;
        setMeasuredDimension(width, height);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    /**
     * With current 0, next 1 and offset 1, the first dot draws at 1.5 times its radius with an
     * opaque overlay, and the second at base size with no overlay.
     */
    public void setCount(int count) {
        this.count = count;
        currentIndex = 0;
        nextIndex = 1;
        offset = 1F;
        invalidate();
    }

    public void setPadding(int padding) {
        this.dotSpacing = padding;
        invalidate();
    }

    public void setSize(int size) {
        this.dotSize = size;
        height = dotSize * 2;
        setMeasuredDimension(width, height);
        invalidate();
    }

    public void setPosition(int n, int n1, float offset) {
        this.currentIndex = n;
        this.nextIndex = n1;
        this.offset = offset;
        invalidate();
    }

}
