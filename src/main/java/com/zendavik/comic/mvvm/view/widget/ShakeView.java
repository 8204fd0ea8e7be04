/*
 * Swings a card back and forth while dragging is on. Each shake call flips angle between +30 and
 * -30 degrees and rotates the card there over a random duration. When that animation ends, it
 * calls itself again as long as shaking is still true.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;

import androidx.cardview.widget.CardView;

public class ShakeView extends CardView {
    public int angle = 30;
    public boolean shaking = false;

    public ShakeView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public ShakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 设置抖动
     */
    public void setDrag(boolean drag) {
        // shaking is set before cancel, so an end callback raised by the cancel sees false and
        // does not start another swing. Stopping this way leaves the card at its current tilt.
        shaking = drag;
        if (drag) {
            shake();
        } else {
            animate().cancel();
        }
    }

    /**
     * Stops any swing and puts the view back upright, so the next setDrag(true) starts from rest.
     */
    public void reset() {
        shaking = false;
        animate().cancel();
        setRotation(0);
    }

    // 抖动逻辑
    public void shake() {
        // Math.random is below 1, so time is 0 to 799 and each swing lasts 200 to 999 ms.
        int time = (int) (Math.random() * 800);
        int i1 = 200 + time;
        // Flipping the sign first makes consecutive swings alternate sides; the first swing after
        // construction goes to -30.
        angle = -angle;
        ViewPropertyAnimator viewPropertyAnimator = animate().rotation(angle)
                .setDuration(i1);
        viewPropertyAnimator
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (shaking) {
                            shake();
                        }
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }
}
