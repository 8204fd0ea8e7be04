/*
 * Gives a horizontally scrolling child an elastic edge. Dragging past the child's end shifts it,
 * damped, by translationX, and the shift eases back when the gesture stops; a fling that reaches
 * an edge makes a short bounce. As a nested scrolling parent it accepts horizontal scrolls and
 * passes scroll amounts on to its own parent through nestedHelper. The first accepted target is
 * kept in scrollTarget and gets a listener that fills scrollHistory and edge. The dragging flag,
 * true from accept to stop, keeps that listener from bouncing while a finger is down.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * 横向弹性布局
 */
public class HorizontalSpringLayout extends FrameLayout implements NestedScrollingParent {

    public NestedScrollingParentHelper parentHelper;
    public NestedScrollingChildHelper nestedHelper;
    public boolean dragging;
    public View scrollTarget;
    /**
     * -1 when the target can't scroll further left, 1 when it can't scroll right, 0 otherwise;
     * recomputed on each scroll event.
     */
    public int edge;
    // 最近的滚动记录，用于计算到达边缘时的回弹距离
    public int[] scrollHistory;

    public OutOfBoundsListener outOfBoundsListener;
    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener;

    public HorizontalSpringLayout(Context context) {
        super(context);
        init();
    }

    public HorizontalSpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        nestedHelper = new NestedScrollingChildHelper(this);
        nestedHelper.setNestedScrollingEnabled(true);
        // Three slots hold the latest scroll samples, oldest first; what a sample means depends on
        // the target type.
        scrollHistory = new int[3];

        setOverScrollMode(OVER_SCROLL_NEVER);

        animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (outOfBoundsListener != null) {
                }
            }
        };
    }

    public NestedScrollingParentHelper getParentHelper() {
        if (parentHelper == null) {
            parentHelper = new NestedScrollingParentHelper(this);
        }
        return parentHelper;
    }

    public void setOnOutOfBoundsListener(OutOfBoundsListener outOfBoundsListener) {
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Only horizontal nested scrolls are taken.
        return (axes & View.SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        dragging = true;
        getParentHelper().onNestedScrollAccepted(child, target, axes);
        // Opens a horizontal nested scroll upward so the forwarding in onNestedScroll and
        // onNestedPreScroll has a parent to reach.
        nestedHelper.startNestedScroll(axes & View.SCROLL_AXIS_HORIZONTAL);
        // Only the first target ever accepted gets a listener, so listeners don't pile up across
        // gestures.
        if (scrollTarget == null) {
            scrollTarget = target;
            if (scrollTarget instanceof SpringScrollView) {
                ((SpringScrollView) scrollTarget).addScrollListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView nestedScrollView, int l, int t, int oldl, int oldt) {
                        // Slot 0 keeps the previous event's oldl, so slot 0 minus slot 2 spans the
                        // last two steps.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = oldl;
                        scrollHistory[2] = l;
                        if (!nestedScrollView.canScrollHorizontally(-1)) {
                            edge = -1;
                        } else if (!nestedScrollView.canScrollHorizontally(1)) {
                            edge = 1;
                        } else {
                            edge = 0;
                        }
                        if (edge != 0 && !dragging && nestedScrollView.getTranslationX() == 0f) {
                            // Events (oldl 150, l 100) then (oldl 100, l 0) leave history 150,
                            // 100, 0, so moffset is 150 and the view springs 150 px right before
                            // easing back. Clearing the history stops the next edge event from
                            // bouncing again.
                            int moffset = scrollHistory[0] - scrollHistory[2];
                            if (moffset != 0) {
                                animateSpringBack(nestedScrollView, moffset);
                                scrollHistory[0] = 0;
                                scrollHistory[1] = 0;
                                scrollHistory[2] = 0;
                            }
                        }
                    }
                });
            } else if (scrollTarget instanceof RecyclerView) {
                final RecyclerView recyclerView = (RecyclerView) scrollTarget;
                recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView1, int newState) {
                        super.onScrollStateChanged(recyclerView1, newState);
                        if (newState == 0) {
                            if (!recyclerView.canScrollHorizontally(-1)) {
                                edge = -1;
                            } else if (!recyclerView.canScrollHorizontally(1)) {
                                edge = 1;
                            } else {
                                edge = 0;
                            }
                            // Bounces only when the scroll settles (state 0 is idle) at an edge,
                            // with no finger down and no translation already applied.
                            if (edge != 0 && !dragging && recyclerView1.getTranslationX() == 0) {
                                // Uses the second-newest dx, doubled and negated: deltas -12, -8,
                                // -3 spring the view 16 px right.
                                int offset = -scrollHistory[1] * 2;
                                if (offset != 0) {
                                    animateSpringBack(recyclerView1, offset);
                                    scrollHistory[0] = 0;
                                    scrollHistory[1] = 0;
                                    scrollHistory[2] = 0;
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = scrollHistory[2];
                        scrollHistory[2] = dx;
                    }
                });
            }
        } else {
            // A new gesture stops any running animation on the stored target, so the finger takes
            // over from the current translation.
            scrollTarget.animate().cancel();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // All amounts go to this layout's own parent before the unconsumed part is used here.
        nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
        if (dxUnconsumed < 0) {
            float translationX = target.getTranslationX();
            // The factor equals 128 / (t + 128) for distance t from rest: 1 at rest, 0.5 at 128
            // px. At translation 128, dxUnconsumed -10 moves the view to 128 + 5 = 133; the int
            // cast drops fractions.
            float backslash = 1 - (translationX / (translationX + 128));
            target.setTranslationX(target.getTranslationX() - (int) (dxUnconsumed * backslash));
        } else if (dxUnconsumed > 0) {
            // Same damping at the right edge, with the sign flipped so t is the size of a leftward
            // shift.
            float translationX = -target.getTranslationX();
            float backslash = 1 - (translationX / (translationX + 128));
            target.setTranslationX(target.getTranslationX() - (int) (dxUnconsumed * backslash));
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        // While the view is shifted, a scroll back toward rest first shrinks the shift and counts
        // as consumed. Translation 30 with dx 50 gives offset -20, so translation becomes 0 and 30
        // is consumed, leaving 20 for the child.
        if (dx > 0 && target.getTranslationX() > 0) {
            float offset = target.getTranslationX() - dx;
            if (offset >= 0) {
                target.setTranslationX(offset);
                consumed[0] = dx;
                return;
            }
            target.setTranslationX(0);
            consumed[0] = (int) (offset + dx);
        } else if (dx < 0 && target.getTranslationX() < 0) {
            float offset = target.getTranslationX() - dx;
            if (offset <= 0) {
                target.setTranslationX(offset);
                consumed[0] = dx;
                return;
            }
            target.setTranslationX(0);
            consumed[0] = (int) (offset + dx);
        } else {
            nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, null);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public int getNestedScrollAxes() {
        return getParentHelper().getNestedScrollAxes();
    }

    @Override
    public void onStopNestedScroll(View target) {
        getParentHelper().onStopNestedScroll(target);
        nestedHelper.stopNestedScroll(0);
        // Releasing eases any leftover shift to 0 over 300 ms; dragging is cleared last so the
        // scroll listeners may bounce again.
        if (target.getTranslationX() != 0) {
            target.animate().setUpdateListener(animatorUpdateListener);
            target.animate().translationX(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
        }
        dragging = false;
    }

    @Override
    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        NestedScrollingChildHelper helper = nestedHelper;
        // Any ongoing nested scroll is stopped before the flag changes.
        if (helper.isNestedScrollingEnabled()) {
            ViewCompat.stopNestedScroll(this);
        }
        helper.setNestedScrollingEnabled(nestedScrollingEnabled);
    }

    /**
     * Moves to translate over 200 ms, then onAnimationEnd eases back to 0 over 300 ms with no
     * listener, so the chain ends there.
     */
    public final void animateSpringBack(final View view, int translate) {
        view.animate().setUpdateListener(animatorUpdateListener);
        view.animate().translationX(translate).setDuration(200).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setUpdateListener(animatorUpdateListener);
                view.animate().translationX(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public interface OutOfBoundsListener {

    }
}
