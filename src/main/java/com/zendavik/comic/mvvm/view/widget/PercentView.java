/*
 * Draws a horizontal progress bar with rounded ends. A track spans the full width, a coloured bar
 * runs up to position out of max (100 from init), and a percentage label sits inside the bar's
 * right end when it fits. setPosition triggers a redraw, and the height is tied to a 17dp stroke.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.auth.sdk.util.AppUtils;
import com.zendavik.comic.R;
import androidx.core.content.ContextCompat;

public class PercentView extends View {
    //宽和高
    public int viewWidth;
    public int viewHeight;
    //线宽
    public int strokeWidth;
    //画笔
    public Paint paint;
    //文字尺寸
    public int textSize;
    //轨道颜色
    public int trackColor;
    //进度条颜色
    public int barColor;
    //最大值
    public int max;
    //当前位置
    public int position;
    public int textColor;

    public PercentView(Context context) {
        super(context);
        init(context);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        // Each end circle has the stroke width as its diameter, so the circle centres sit half a
        // stroke in from each side. The line between them completes a pill shape.
        final float endx = viewWidth - strokeWidth / 2f;
        //轨道
        canvas.drawCircle(strokeWidth / 2f, viewHeight / 2f, strokeWidth / 2f, paint);
        canvas.drawCircle(endx, viewHeight / 2f, strokeWidth / 2f, paint);
        canvas.drawLine(strokeWidth / 2f, viewHeight / 2f, endx, viewHeight / 2f, paint);
        //进度
        if (position > 0) {
            paint.setColor(barColor);
            // Example: viewWidth 400, max 100, position 50 and a 51 px stroke give barX = 200 -
            // 25.5 = 174.5, the centre of the bar's end cap.
            final float barX = viewWidth * 1f / max * position - strokeWidth / 2f;
            canvas.drawCircle(strokeWidth / 2f, viewHeight / 2f, strokeWidth / 2f, paint);
            canvas.drawCircle(barX, viewHeight / 2f, strokeWidth / 2f, paint);
            canvas.drawLine(strokeWidth / 2f, viewHeight / 2f, barX, viewHeight / 2f, paint);
            //进度文字
            paint.setTextSize(textSize);
            final String text = position + "%";
            final float tw = paint.measureText(text);
            // The label is right-aligned to barX and is skipped when it would reach into the left
            // cap, so short bars show no text.
            if (barX > strokeWidth / 2f + tw) {
                paint.setColor(textColor);
                final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                final float top = fontMetrics.top;
                final float bottom = fontMetrics.bottom;
                // top is negative and bottom positive, so this offset puts the middle of the text
                // box on the vertical centre line.
                final float baseLineY = (bottom - top) / 2 - bottom;
                canvas.drawText(text, barX - tw, viewHeight / 2f + baseLineY, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        strokeWidth = AppUtils.dpToPx(getContext(), 17);
        // A wrap_content height, or any height below the stroke, becomes exactly one stroke tall
        // so the caps are not clipped.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT || viewHeight < strokeWidth) {
            viewHeight = strokeWidth;
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    //设置进度颜色
    public void setBarColor(int barColor) {
        // Takes effect on the next redraw; unlike setPosition, it does not call invalidate.
        this.barColor = barColor;
    }

    //设置进度
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public final void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        trackColor = ContextCompat.getColor(context, R.color.color_000000);
        barColor = ContextCompat.getColor(context, R.color.color_13AEEF);
        textColor = Color.WHITE;
        textSize = AppUtils.dpToPx(context, 10);
        max = 100;
        position = 0;
    }

}
