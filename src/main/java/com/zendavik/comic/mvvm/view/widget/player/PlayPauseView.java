/*
 * Draws one of two white marks on a translucent disc, chosen by the playing flag. setPlaying
 * stores the flag and invalidates, so onDraw repaints with the other shape.
 */
package com.zendavik.comic.mvvm.view.widget.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The play/pause mark over a video: two bars while playing, a triangle while paused, in white on a
 * dark disc so it reads over any frame.
 */
public class PlayPauseView extends View {
    public boolean playing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayPauseView(Context context) {
        super(context);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The single Paint is recoloured before each shape, so the disc must be drawn before the
        // colour switches to white.
        paint.setColor(0x99000000);
        // The radius is half the shorter side, so the disc fits a view that is not square.
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);
        paint.setColor(Color.WHITE);
        if (playing) {
            // Each bar is a tenth of the width and 40% of the height, with a 10% gap centred on w
            // / 2.
            canvas.drawRect(w * 0.35f, h * 0.3f, w * 0.45f, h * 0.7f, paint);
            canvas.drawRect(w * 0.55f, h * 0.3f, w * 0.65f, h * 0.7f, paint);
        } else {
            Path triangle = new Path();
            // A new Path is built on every draw while paused. Its points at 40% and 70% of the
            // width make a triangle that points right.
            triangle.moveTo(w * 0.4f, h * 0.3f);
            triangle.lineTo(w * 0.7f, h * 0.5f);
            triangle.lineTo(w * 0.4f, h * 0.7f);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
