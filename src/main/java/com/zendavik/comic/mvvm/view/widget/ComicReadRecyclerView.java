/*
 * Extends RecyclerView so that every touch passes through a GestureDetector, and a
 * ScaleGestureDetector when scaling is on, before normal list handling. Every draw of the children
 * goes through one shared transform. The detectors' callbacks write the public scale, translationX
 * and translationY, dispatchDraw applies them, and clamp bounds the offsets so the scaled content
 * still covers the view. zoomTo hands its animated values to ZoomUpdateListener and
 * ScrollAnimationListener, which both receive this view.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.comic.banner.ScrollAnimationListener;
import app.comic.banner.ZoomUpdateListener;

/**
 * The reader's page list. Drags and flings go to its OnGestureListener and a single tap is a
 * click. With scaling enabled a pinch zooms the pages between 1x and 3x, a double tap zooms to 2x
 * or back to 1x (animated), and a drag also moves the zoomed pages sideways.
 */
public class ComicReadRecyclerView extends RecyclerView {

    public interface OnGestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }

    /**
     * dispatchDraw reads this state on every frame. onScale holds scale between 1 and 3, and each
     * place that writes an offset clamps it for the scale that goes with it.
     */
    public float scale = 1f, translationX, translationY;
    public boolean isAnimating, enableScale;
    public OnGestureListener onEventListener;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public ComicReadRecyclerView(Context context) {
        this(context, null);
    }

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap during a running zoom is ignored. Otherwise it goes to 2x from 1x,
                // or back to 1x from any larger scale.
                if (enableScale && !isAnimating) {
                    zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning moves only the horizontal offset, so vertical movement stays with the
                // list's own scrolling.
                if (scale > 1f) {
                    translationX = clamp(translationX - distanceX, getWidth(), scale);
                    invalidate();
                }
                // e1 can be null. In that case the pan above still happens but the listener is
                // skipped. dispatchTouchEvent never uses the returned value.
                if (onEventListener != null && e1 != null) {
                    onEventListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (onEventListener != null && e1 != null) {
                    onEventListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor is applied and the result is held between 1 and 3. For example,
                // at 2.5 a factor of 1.5 gives 3.75, which is cut to 3.
                float target = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
                float ratio = target / scale;
                // Keeps the content point under the pinch focus where it is. With width 1000,
                // focus 500, offset 0 and scale going from 1 to 2, the offset becomes 500 - 500 *
                // 2 = -500, which lies inside clamp's range of -1000 to 0.
                translationX = clamp(detector.getFocusX() - (detector.getFocusX() - translationX) * ratio, getWidth(), target);
                translationY = clamp(detector.getFocusY() - (detector.getFocusY() - translationY) * ratio, getHeight(), target);
                scale = target;
                invalidate();
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setOnEventListener(OnGestureListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Animates scale and offset so that the point under (focusX, focusY) stays where it is.
     */
    public void zoomTo(float target, float focusX, float focusY) {
        float ratio = target / scale;
        // A plain ValueAnimator sets no property from these names. They are only keys under which
        // an update listener can read each animated value.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scale", scale, target),
                PropertyValuesHolder.ofFloat("tranX", translationX, clamp(focusX - (focusX - translationX) * ratio, getWidth(), target)),
                PropertyValuesHolder.ofFloat("tranY", translationY, clamp(focusY - (focusY - translationY) * ratio, getHeight(), target)));
        animator.addUpdateListener(new ZoomUpdateListener(this));
        animator.addListener(new ScrollAnimationListener(this));
        animator.start();
    }

    /**
     * Keeps the zoomed pages covering the view: the offset lies between size * (1 - scale) and 0.
     */
    public static float clamp(float offset, int size, float scale) {
        // For width 1000 at scale 3 the range is -2000 to 0, so 300 becomes 0 and -2500 becomes
        // -2000. At scale 1 every offset becomes 0.
        return Math.max(size * (1f - scale), Math.min(0f, offset));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Both detectors see each event before the list does, and their results are ignored, so
        // list scrolling still happens alongside zoom and pan. Without enableScale, pinches reach
        // no detector and do nothing.
        gestureDetector.onTouchEvent(e);
        if (enableScale) {
            scaleDetector.onTouchEvent(e);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The translate comes before the scale, so a child point x is drawn at translationX + x *
        // scale, which is the mapping that clamp and the focus maths assume.
        canvas.save();
        canvas.translate(translationX, translationY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
