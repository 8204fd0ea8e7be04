/*
 * Handles its own touch stream. DOWN records where the finger and the view start. MOVE becomes a
 * drag once the finger passes the system touch slop, then moves the view clamped inside the
 * parent. UP either snaps the view to an edge or reports a tap. show and hide pick the edge with
 * the same left-or-right test.
 */
package com.melvitix.tool.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button that the user can drag inside its parent. When let go it snaps to the nearer
 * side edge. hide() slides it half out over that edge, show() brings it back in. A tap that does
 * not drag is reported as onClick, a drag as onDrag.
 */
public class DragFloatActionView extends AppCompatImageView {
    public OnActionListener actionListener;
    public float downRawX;
    public float downRawY;
    public float startX;
    public float startY;
    public boolean dragging;
    /**
     * Scaled touch slop in pixels; finger travel up to this distance still counts as a tap.
     */
    public final int touchSlop;

    public interface OnActionListener {
        void onClick();

        void onDrag();
    }

    public interface OnFloatActionListener extends OnActionListener {
    }

    public interface FloatActionListener extends OnActionListener {
    }

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * An overload taking OnActionListener, separate from View's own setter; taps and drags reach
     * only this listener, because ACTION_UP returns without calling super.
     */
    public void setOnClickListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Distance is measured from the DOWN point, so once it passes the slop the drag
                // starts and stays on until the next DOWN.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    setX(clamp(startX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(startY + dy, 0, parent.getHeight() - getHeight()));
                    if (actionListener != null) actionListener.onDrag();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    refresh();
                } else if (actionListener != null) {
                    actionListener.onClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Example: clamp(-5, 0, 100) is 0 and clamp(120, 0, 100) is 100; if max is below min, as when
     * the parent is narrower than the view, min wins.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Compares the view's centre with the parent's centre: x 400 and width 60 in a 1080-wide
     * parent give 430 < 540, so left.
     */
    public final boolean onLeftSide() {
        View parent = (View) getParent();
        return getX() + getWidth() / 2f < parent.getWidth() / 2f;
    }

    /** Snaps to the nearer side edge, fully visible. */
    public void refresh() {
        show();
    }

    public void show() {
        View parent = (View) getParent();
        if (parent == null) return;
        float x = onLeftSide() ? 0 : parent.getWidth() - getWidth();
        animate().x(x).setDuration(200).start();
    }

    public void hide() {
        View parent = (View) getParent();
        if (parent == null) return;
        // Half the width stays on screen: width 60 gives x -30 on the left, or 1050 in a 1080-wide
        // parent.
        float x = onLeftSide() ? -getWidth() / 2f : parent.getWidth() - getWidth() / 2f;
        animate().x(x).setDuration(200).start();
    }
}
