/*
 * Vertical nested-scrolling parent that lets its scrolling child be dragged past its top or bottom
 * edge by changing the child's translationY, with the header view moved by the same amount. In
 * onNestedScroll, scroll the child cannot use is damped and turned into translation; while the
 * child is displaced, onNestedPreScroll takes scroll that moves it back toward rest before the
 * child sees it. When the nested scroll stops, settle animates the content to refreshHeight, to
 * minus loadMoreHeight, or to zero. On reaching a threshold it fires the listener, sets refreshing
 * and posts a reset runnable that calls settle again. The first nested-scroll target becomes
 * contentView; for SpringScrollView and RecyclerView a listener records recent scroll in
 * scrollHistory and shifts the content when a scroll that is not a drag reaches an edge.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.core.widget.refresh.RefreshHeader;
import app.ui.core.widget.refresh.AnimationHeader;
import app.ui.core.widget.refresh.SpringAnimatorListener;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * 支持下拉刷新、上拉加载更多的弹性嵌套滑动容器
 */
public class SpringLayout extends ViewGroup implements NestedScrollingParent {
    /**
     * Receives the content's translationY after each pre-scroll, scroll or animated frame changes
     * it; may stay null.
     */
    public OutOfBoundsListener outOfBoundsListener;

    public boolean refreshEnabled = false, loadMoreEnabled = false; // 刷新、加载更多开关
    /**
     * Pixels; refreshHeight is overwritten with the header's measured height on every measure
     * pass.
     */
    public float refreshHeight = 64f, loadMoreHeight = 32f; // 刷新、加载更多 拉动阈值
    /**
     * True from onNestedScrollAccepted until the end of onStopNestedScroll; the edge listeners and
     * reset runnables use it to tell a drag from a fling or an idle state.
     */
    public boolean nestedScrolling; // 是否在滑动
    public NestedScrollingChildHelper scrollingChildHelper; // 子View ScrollChild执行 NestedScrollChild 依赖
    public NestedScrollingParentHelper parentHelper; // 父View ScrollParent执行 NestedScrollChild 依赖
    /**
     * Set once, from the first accepted nested-scroll target, and never replaced; settle reads it
     * without a null check, so settle needs a nested scroll to have been accepted first.
     */
    public View contentView; // 滚动View
    public ValueAnimator.AnimatorUpdateListener updateListener; // 动画监听，用于分发截留位移
    public RefreshLoadMoreListener refreshListener; // 刷新、加载更多 回调
    /**
     * For a SpringScrollView the slots hold the previous old Y, the old Y and the new Y of the
     * last scroll event; for a RecyclerView they hold the last three dy values, oldest first.
     */
    public int[] scrollHistory; // 滑动历史数据
    public int scrollDirection; // 到达的边界：-1 顶部，1 底部，0 未到边界
    /**
     * Milliseconds, handed to postDelayed.
     */
    public int refreshDelay = 1024, loadMoreDelay = 256; // 刷新、加载更多 延时
    /**
     * Set when a threshold callback fires and cleared when settle's return-to-zero animation ends
     * or when a reset runs during a drag; while set, the threshold callbacks in settle do not fire
     * again.
     */
    public boolean refreshing; // 标记 刷新、加载中
    public Handler handler; // 用于 延时
    public Runnable refreshResetRunnable, loadMoreResetRunnable; // 重置 Runnable
    public boolean flingLoadMoreEnabled = false; // 是否Fling触发加载更多
    public AnimationHeader header;

    public SpringLayout(Context context) {
        super(context);
        init(context);
    }

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public int getNestedScrollAxes() {
        // Reports the axes the helper recorded in onNestedScrollAccepted.
        return getParentHelper().getNestedScrollAxes();
    }

    public NestedScrollingParentHelper getParentHelper() {
        // Created lazily, so the getter works whenever it is first called.
        if (parentHelper == null) {
            parentHelper = new NestedScrollingParentHelper(this);
        }
        return parentHelper;
    }

    /**
     * 布局逻辑
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child gets its measured size at the top-left origin, ignoring l, t, r, b and
        // padding; the header sits entirely above the top edge, from minus its height to 0, so it
        // only shows once translated down with the content.
        int count = getChildCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                View child = getChildAt(index);

                int childWidht = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                if (child == header.view) { // 如果是 header 则放在顶部
                    child.layout(0, -childHeight, childWidht, 0);
                } else { // 其他的正常布局
                    child.layout(0, 0, childWidht, childHeight);
                }
            }
        }
    }

    /**
     * 测量逻辑
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measure sets this view's size from the specs, then every child is measured
        // against the same specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                View child = getChildAt(index);

                // Makes the refresh threshold equal the header height, so a release triggers a
                // refresh only once the whole header has been shown; for example a 180 px header
                // needs a pull beyond 180 px.
                if (child == header.view) {
                    refreshHeight = child.getMeasuredHeight();
                }
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts only vertical nested scrolls; horizontal ones go elsewhere.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        // Raised first so the child's scroll listeners treat the coming movement as a drag and
        // leave it alone.
        nestedScrolling = true;
        this.getParentHelper().onNestedScrollAccepted(child, target, nestedScrollAxes);
        // Starts a vertical nested scroll toward this layout's own parent so it can be offered
        // scroll this layout does not use.
        scrollingChildHelper.startNestedScroll(nestedScrollAxes & View.SCROLL_AXIS_VERTICAL);

        if (contentView == null) {
            contentView = target;
            // The update listener keeps the header in step with every animated frame of the
            // content.
            contentView.animate().setUpdateListener(updateListener);

            // 这里手动写下代码，去包装这两种 ScrollView
            if (target instanceof SpringScrollView) {
                 // 监听滑动距离，这样才能判断几时应该把content重置回原位
                ((SpringScrollView) target).addScrollListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Slides the window: the previous old Y moves to slot 0 before the new
                        // pair is stored.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = oldScrollY;
                        scrollHistory[2] = scrollY;

                        // Top is checked first, so a view that cannot scroll either way counts as
                        // being at the top.
                        if (!v.canScrollVertically(-1)) {
                            scrollDirection = -1;
                        } else if (!v.canScrollVertically(1)) {
                            scrollDirection = 1;
                        } else {
                            scrollDirection = 0;
                        }

                        // 到达边界且不在嵌套滑动中时，按剩余滑动量回弹
                        if (scrollDirection != 0
                                && !nestedScrolling
                                && v.getTranslationY() == 0) {
                            // Distance over the last two events, negated; for example reaching the
                            // bottom with slot 0 at 100 and slot 2 at 160 gives -60, shifting the
                            // content 60 px up, while reaching the top from 60 down to 0 gives
                            // +60.
                            int scroll = -(scrollHistory[2] - scrollHistory[0]);
                            if (scroll != 0) {
                                scrollContentTo(SpringLayout.this, scroll);
                                // Cleared so the next edge hit does not reuse a stale distance.
                                scrollHistory[0] = 0; // 重置滑动历史
                                scrollHistory[1] = 0;
                                scrollHistory[2] = 0;
                            }
                        }
                    }
                });
            } else if (target instanceof RecyclerView) {
                final RecyclerView recyclerView = ((RecyclerView) target);
                // Turns off the list's own edge glow, since this layout supplies the edge
                // movement.
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // 监听滑动距离，这样才能判断几时应该把content重置回原位
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView view, int newState) {
                        super.onScrollStateChanged(view, newState);
                        // Edge handling runs only once the list stops scrolling.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!recyclerView.canScrollVertically(-1)) {
                                scrollDirection = -1;
                            } else if (!recyclerView.canScrollVertically(1)) {
                                scrollDirection = 1;
                            } else {
                                scrollDirection = 0;
                            }

                            // 到达边界且不在嵌套滑动中时，按最近一次滑动量回弹
                            if (scrollDirection != 0
                                    && !nestedScrolling
                                    && view.getTranslationY() == 0) {
                                // Uses the second-most-recent dy, doubled and negated; with dy
                                // values 12 then 5 before idle at the bottom, slot 1 is 12 and the
                                // content moves to -24.
                                int scroll = -scrollHistory[1] * 2;
                                if (scroll != 0) {
                                    scrollContentTo(SpringLayout.this, scroll);
                                    scrollHistory[0] = 0; // 重置滑动历史
                                    scrollHistory[1] = 0;
                                    scrollHistory[2] = 0;
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Keeps the last three dy values, dropping the oldest.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = scrollHistory[2];
                        scrollHistory[2] = dy;
                    }
                });
            }
        } else {
            // A new drag on known content cancels any running settle or edge animation so the drag
            // continues from the current translation.
            contentView.animate().cancel();
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        // The helpers are stopped and settle picks its target from the final translation before
        // the drag flag is cleared.
        this.getParentHelper().onStopNestedScroll(target);
        scrollingChildHelper.stopNestedScroll(0);

        settle();

        nestedScrolling = false;
    }

    // NestedScrollingParent
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        // 下划
        if (dy > 0 && target.getTranslationY() > 0) {
            float tmpY = target.getTranslationY() - dy;
            if (tmpY >= 0) {
                target.setTranslationY(tmpY);
                header.view.setTranslationY(tmpY);
                consumed[1] = dy;
            } else {
                target.setTranslationY(0);
                header.view.setTranslationY(0);
                consumed[1] = (int) (dy + tmpY);
            }
            if (outOfBoundsListener != null) {
                outOfBoundsListener.onOffsetChanged(target.getTranslationY());
            }
        }
        // 上推
        else if (dy < 0 && target.getTranslationY() < 0) {
            float tmpY = target.getTranslationY() - dy;
            if (tmpY <= 0) {
                target.setTranslationY(tmpY);
                header.view.setTranslationY(tmpY);
                consumed[1] = dy;
            } else {
                target.setTranslationY(0);
                header.view.setTranslationY(0);
                consumed[1] = (int) (dy + tmpY);
            }
            if (outOfBoundsListener != null) {
                outOfBoundsListener.onOffsetChanged(target.getTranslationY());

            }
        } else {
            // When the content is at rest, or the scroll moves it further out, the pre-scroll is
            // offered to this layout's own parent.
            scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, null);
        }
    }

    // NestedScrollingParent
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Scroll is reported to this layout's own parent first; any unused dy then becomes
        // translation.
        scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
        // 子View 未滚动至边界
        if (dyUnconsumed < 0) {
            // 下拉摩擦力
            float excess = target.getTranslationY();
            // damp equals 300 / (300 + excess), so resistance grows with the offset; at offset 0 a
            // dy of -40 moves 40 px, at offset 300 only 20 px, and the int cast drops small moves
            // to zero at large offsets.
            float damp = 1 - (excess / (300f + excess));
            int move = (int) (dyUnconsumed * damp);
            float tmpY = target.getTranslationY() - move;
            target.setTranslationY(tmpY);
            header.view.setTranslationY(tmpY);
            if (outOfBoundsListener != null) {
                outOfBoundsListener.onOffsetChanged(target.getTranslationY());
            }
        } else if (dyUnconsumed > 0) {
            // 上推摩擦力
            float excess = -target.getTranslationY();
            float damp = 1 - (excess / (300f + excess));
            int move = (int) (dyUnconsumed * damp);
            float tmpY = target.getTranslationY() - move;
            target.setTranslationY(tmpY);
            header.view.setTranslationY(tmpY);
            if (outOfBoundsListener != null) {
                outOfBoundsListener.onOffsetChanged(target.getTranslationY());
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Flings are not intercepted; the default behaviour decides.
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }
    
    public void setFlingLoadMoreEnable(boolean enableRefresh) {
        // Stores the flag only.
        this.flingLoadMoreEnabled = enableRefresh;
    }

    public void setLoadMoreEnabled(boolean enableRefresh) {
        this.loadMoreEnabled = enableRefresh;
    }

    /**
     * Unlike refreshHeight, this value is not replaced during measuring.
     */
    public void setLoadMoreHeight(float refreshHeight) {
        this.loadMoreHeight = refreshHeight;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        NestedScrollingChildHelper helper = scrollingChildHelper;
        // Any nested scroll in progress is stopped before the enabled state changes.
        if (helper.isNestedScrollingEnabled()) {
            ViewCompat.stopNestedScroll(this);
        }
        helper.setNestedScrollingEnabled(enabled);
    }

    public void setOnOutOfBoundsListener(OutOfBoundsListener outOfBoundsListener) {
        this.outOfBoundsListener = outOfBoundsListener;
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshEnabled(boolean enableRefresh) {
        this.refreshEnabled = enableRefresh;
        if (header != null) {
            // The header's visibility follows the flag.
            header.view.setVisibility(enableRefresh ? VISIBLE : GONE);
        }
    }

    public void setRefreshHeight(float refreshHeight) {
        // Replaced by the header's height on the next onMeasure.
        this.refreshHeight = refreshHeight;
    }

    /**
     * 将 content 以动画移动到指定位移
     * @param springLayout 容器
     * @param tailTranslationY 目标位移
     */
    public static void scrollContentTo(SpringLayout springLayout, int tailTranslationY) {
        final SpringLayout layout = springLayout;
        // A 200 ms decelerating move; setListener replaces any listener left by settle, while the
        // update listener set when the content was adopted still moves the header.
        springLayout.contentView.animate().translationY(tailTranslationY).setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new SpringAnimatorListener(layout, tailTranslationY)).start();

    }

    /**
     * 将 content 以动画移回原位
     * @param layout 容器
     */
    public static void resetContent(SpringLayout layout) {
        // Does nothing without content or when it is already at rest; the listener is cleared so
        // no settle callback fires at the end of this 400 ms move.
        if (layout.contentView != null
                && layout.contentView.getTranslationY() != 0) {
            layout.contentView.animate().translationY(0).setDuration(400)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(null).start();
        }
    }

    /**
     * 滑动逻辑
     */
    public final void settle() {
        // At rest nothing is animated, so refreshing keeps whatever value it has.
        if (contentView.getTranslationY() == 0) {
            return;
        }

        // 下拉越界 下拉刷新
        if (contentView.getTranslationY() > 0 // 下拉越界
                && contentView.getTranslationY() > refreshHeight // 超出阈值
                && refreshEnabled) { // 刷新开启
            contentView.animate().translationY(refreshHeight).setDuration(400)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Checked again at the end because the state may have changed
                            // meanwhile; !refreshing stops a second callback while a refresh is
                            // pending.
                            if (!refreshing
                                    && contentView.getTranslationY() > 0 // 下拉越界
                                    && contentView.getTranslationY() <= refreshHeight // 仍然在刷新阈值内
                                    && refreshEnabled) { // 刷新开启
                                // 调用刷新方法
                                if (refreshListener != null) {
                                    refreshListener.onRefresh();
                                }
                                // Marks the layout busy before the delayed reset is queued.
                                SpringLayout.this.refreshing = true;
                                header.onRefreshEnd();
                                // Removing first keeps at most one pending refresh reset.
                                handler.removeCallbacks(refreshResetRunnable); // 去掉上次延时重置
                                handler.postDelayed(refreshResetRunnable, refreshDelay); // 延迟重置
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    }).start();

        }
        // 上推越界 上拉加载更多
        else if (contentView.getTranslationY() < 0 // 上推越界
                && Math.abs(contentView.getTranslationY()) > loadMoreHeight // 超出阈值
                && loadMoreEnabled) { // 加载更多开启
            contentView.animate().translationY(-loadMoreHeight).setDuration(400)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Same guard as for refresh, applied to the hold position at minus
                            // loadMoreHeight.
                            if (!refreshing
                                    && contentView.getTranslationY() < 0 // 上推越界
                                    && Math.abs(contentView.getTranslationY()) <= loadMoreHeight // 仍然在加载更多阈值内
                                    && loadMoreEnabled) { // 加载更多开启
                                // 调用加载更多方法
                                if (refreshListener != null) {
                                    refreshListener.onLoadMore();
                                }
                                SpringLayout.this.refreshing = true;
                                // Removing first keeps at most one pending load-more reset.
                                handler.removeCallbacks(loadMoreResetRunnable); // 去掉上次延时重置
                                handler.postDelayed(loadMoreResetRunnable, loadMoreDelay); // 延迟重置
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    }).start();
        }
        // 未越过任何阈值
        else {
            // Also taken when the threshold is not passed or the feature is off; when a reset
            // runnable calls settle with the content held at exactly refreshHeight, the strict
            // test fails and this branch returns it to zero and clears refreshing.
            contentView.animate().translationY(0).setDuration(400)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (refreshing) {
                                refreshing = false;
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    }).start();
        }
    }
    
    public final void init(Context context) {
        // The child helper is created here, so calls that use it need init to have run.
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        scrollingChildHelper.setNestedScrollingEnabled(true);
        // Three slots, read and written by the child's scroll listeners.
        scrollHistory = new int[3];
        setOverScrollMode(OVER_SCROLL_NEVER);

        // content 根据 translationY 滚动时，同步 header 位移并回调
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                // The header copies the content's translation on each frame.
                header.view.setTranslationY(contentView.getTranslationY());
                if (outOfBoundsListener != null) {
                    outOfBoundsListener.onOffsetChanged(contentView.getTranslationY());
                }
            }
        };
        // Handler() binds to the looper of the thread running the constructor.
        handler = new Handler();
        refreshResetRunnable = new Runnable() {
            @Override
            public void run() {
                header.onRefreshStart();
                // During a drag only the flag is cleared; onStopNestedScroll will call settle when
                // the drag ends.
                if (!nestedScrolling) { // 没在下滑操作中
                    settle(); // 返回至平衡状态
                } else {
                    refreshing = false;
                }
            }
        };
        // Same reset as for refresh, without the header call.
        loadMoreResetRunnable = new Runnable() {
            @Override
            public void run() {
                if (!nestedScrolling) { // 没在下滑操作中
                    settle(); // 返回至平衡状态
                } else {
                    refreshing = false;
                }
            }
        };

        // The header is added as a child so onMeasure and onLayout handle it.
        header = new RefreshHeader(context);
        addView(header.view);
        // Applies the default flag, so the header starts GONE until refresh is enabled.
        this.setRefreshEnabled(this.refreshEnabled);
    }


    /**
     * Offset is the content's translationY in pixels: positive when pulled down, negative when
     * pushed up.
     */
    public static interface OutOfBoundsListener {
        void onOffsetChanged(float offset);
    }

    /**
     * onRefresh fires after a pull past refreshHeight settles and onLoadMore after a push past
     * loadMoreHeight settles, at most once until refreshing is cleared.
     */
    public static interface RefreshLoadMoreListener {
        void onRefresh();
        void onLoadMore();
    }
}
