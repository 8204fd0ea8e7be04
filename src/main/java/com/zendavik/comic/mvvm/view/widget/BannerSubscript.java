/*
 * Shows a list of images as a looping, auto-advancing ViewPager of card pages, each with a small
 * text badge. setImages wraps each image in a BannerItem built by createItem. When there is more
 * than one image, it also pads the list with copies at both ends and installs the page listener,
 * transformer, start runnable and timer handler. Loaders, card sizes, scrollSpeed and
 * pageTransformer are read while setImages runs, so they must be set before it. Auto-play uses a
 * java.util.Timer that sends message 1 to autoPlayHandler every intervalMillis. Lifecycle events
 * and touches cancel and reschedule that timer while autoPlaying stays true.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.comic.banner.BannerHandler;
import app.comic.banner.BannerItemClickListener;
import app.comic.banner.BannerPageChangeListener;
import app.comic.banner.BannerPageTransformer;
import app.comic.banner.BannerStartRunnable;
import app.ui.base.ViewPagerAdapter;
import app.ui.core.widget.banner.ImageLoader;
import app.ui.core.widget.banner.ScrollerWithDuration;
import app.ui.core.widget.banner.TextBinder;
import app.auth.sdk.util.AppUtils;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class BannerSubscript extends ViewPager implements LifecycleObserver {

    /**
     * Style 0 keeps normal padding and clipping; setDisplayStyle treats only the value 1
     * differently.
     */
    public static int DEFAULT_DISPLAY_STYLE = 0;

    public int displayStyle;
    public ViewPagerAdapter adapter;
    public PageTransformer pageTransformer;

    public int cardCornerRadius;
    public int cardElevation;
    /**
     * Outer card margins in pixels; cardMargin is the shared value used for any side whose own
     * margin is 0.
     */
    public int cardMargin,cardMarginLeft, cardMarginTop, cardMarginRight, cardMarginBottom;
    /**
     * 0 means the card fills the page width; any other value is a width in pixels.
     */
    public int itemWidth;
    public float pageRatio;
    public float scaleRatio;

    public BannerBackdropView backdropView;
    public IndicatorView indicatorView;

    /**
     * Pages actually shown, including the looping copies; for n > 1 images it holds n + 4 entries,
     * while images keeps the n originals.
     */
    public List<BannerItem> items;
    public List<?> images;
    public ImageLoader imageLoader;
    public TextBinder subscriptImageLoader;
    public OnItemClickListener onItemClickListener;

    public Timer autoPlayTimer;
    public TimerTask autoPlayTask;
    public Handler autoPlayHandler;
    /**
     * Whether auto-play was requested; pause, stop, destroy and touches cancel the timer without
     * clearing this, so start, resume and touch release can restart it.
     */
    public boolean autoPlaying;
    /**
     * Delay before the first tick and period between ticks, in milliseconds.
     */
    public long intervalMillis = 3000;

    public int pageIndex;
    public int lastPosition = -1;
    /**
     * Page-scroll animation duration given to ScrollerWithDuration; 0 leaves ViewPager's own
     * scroller in place.
     */
    public int scrollSpeed;
    public boolean flagUnused;
    public int startPosition;

    public OnPageChangeListener pageChangeListener;
    public OnPageScrollListener pageScrollListener;

    public BannerSubscript(Context context) {
        super(context);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (autoPlaying) {
            cancelAutoPlay();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only the timer is stopped; autoPlaying stays true so a later ON_START or ON_RESUME
        // reschedules it.
        if (autoPlaying) {
            cancelAutoPlay();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // ON_START and ON_RESUME both reschedule, but the old timer is cancelled first each time,
        // so only one timer runs afterwards.
        if (autoPlaying) {
            cancelAutoPlay();
            scheduleAutoPlay();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (autoPlaying) {
            cancelAutoPlay();
            scheduleAutoPlay();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (autoPlaying) {
            cancelAutoPlay();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pauses auto-play while a finger is down or moving and restarts a full interval on
        // release or cancel; the event is then passed to ViewPager in every case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (autoPlaying) {
                    cancelAutoPlay();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (autoPlaying) {
                    scheduleAutoPlay();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public BannerSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);

        // Attributes are read by position in the Banner styleable array, so the numbers 0 to 10
        // must match its order; absent attributes give 0, and the display style falls back to
        // DEFAULT_DISPLAY_STYLE.
        cardCornerRadius = typedArray.getDimensionPixelSize(0, 0);
        cardElevation = typedArray.getDimensionPixelSize(1, 0);
        cardMargin = typedArray.getDimensionPixelSize(2, 0);
        cardMarginLeft = typedArray.getDimensionPixelSize(5, 0);
        cardMarginTop = typedArray.getDimensionPixelSize(6, 0);
        cardMarginRight = typedArray.getDimensionPixelSize(4, 0);
        cardMarginBottom = typedArray.getDimensionPixelSize(3, 0);
        itemWidth = typedArray.getDimensionPixelSize(9, 0);
        pageRatio = typedArray.getFloat(8, 0);
        scaleRatio = typedArray.getFloat(7, 0f);

        setDisplayStyle(typedArray.getInt(10, DEFAULT_DISPLAY_STYLE));
        // Returns the TypedArray to the system for reuse; it must not be read after this.
        typedArray.recycle();
    }

    public void setBackdropView(BannerBackdropView backdropView) {
        this.backdropView = backdropView;
        // The wrapper looks up imageLoader on every load, so a loader set later with
        // setImageLoader still reaches the backdrop; while it is null nothing is loaded.
        this.backdropView.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object url, ImageView imageView) {
                if (imageLoader != null) {
                    imageLoader.load(context, url, imageView);
                }
            }
        });
    }
    /**
     * @param cardCornerRadius CardView圆角半径
     */
    public void setCardCornerRadius(int cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
    }

    /**
     * @param cardElevation CardView阴影大小
     */
    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    /**
     * @param cardMargin CardView外边距
     */
    public void setCardMargin(int cardMargin) {
        this.cardMargin = cardMargin;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        // Style 1 turns off clipping to padding and sets 1-pixel side padding, so pages may draw
        // into the padding area; any other value restores clipping and zero padding.
        if (displayStyle == 1) {
            setClipToPadding(false);
            setPadding(1, 0, 1, 0);
        } else {
            setClipToPadding(true);
            setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 设置滚动间隔时间
     *
     * @param duration 时间
     */
    public void setDuration(long duration) {
        // Read only by scheduleAutoPlay, so a running timer keeps its old period until it is
        // rescheduled.
        this.intervalMillis = duration;
    }

    /**
     * 设置数据并绑定到{@link BannerSubscript}
     *
     * @param images 数据列表
     */
    public void setImages(List<?> images) {
        // Skips all rebuilding when both lists have the same size and every element has the same
        // toString, so repeated calls with equal data keep the current pages and position; loaders
        // changed since the last build are not applied then.
        if (this.images != null && images != null) {
            if (this.images.size() == images.size()) {
                boolean same = true;
                for (int i = 0; i < this.images.size(); i++) {
                    String a = this.images.get(i).toString();
                    String b = images.get(i).toString();
                    if (!a.equals(b)) {
                        same = false;
                        break;
                    }
                }
                if (same) {
                    return;
                }
            }
        }

        this.images = images;

        // 数据封装

        this.items = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            BannerItem item = createItem(images.get(i), i);
            items.add(item);
        }

        if (this.images.size() > 1) {
            // 插入两头数据，用于循环轮播
            if (images.size() > 1) {
                // Inserting the last image and then the second-to-last at index 0 keeps their
                // order. For A, B, C the list becomes B, C, A, B, C, A, B, and for A, B it becomes
                // A, B, A, B, A, B. Each copy carries its image's real index.
                items.add(0, createItem(images.get(images.size() - 1), images.size() - 1));
                items.add(0, createItem(images.get(images.size() - 2), images.size() - 2));
                items.add(createItem(images.get(0), 0));
                items.add(createItem(images.get(1), 1));
            }
            // Index 2 is the first real image after the two leading copies. A one-image list gets
            // no padding, listener, transformer or handler, but the backdrop and indicator below.
            startPosition = 2;
            // 初始化ViewPager
            setFocusable(true);
            setFocusableInTouchMode(true);
            // With a limit of items.size() - 1 every page stays created, so ViewPager never
            // destroys and recreates the card views.
            setOffscreenPageLimit(items.size() - 1);
            // 设置滚动速度
            if (scrollSpeed != 0) {
                try {
                    // ViewPager offers no public setter for its scroller, so the private mScroller
                    // field is replaced by reflection; if that throws, the stack trace is printed
                    // and the default scroller stays.
                    Field scrollField = Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mScroller");

                    ScrollerWithDuration scroller =
                            new ScrollerWithDuration(getContext(), new LinearOutSlowInInterpolator());
                    scroller.duration = scrollSpeed;

                    scrollField.setAccessible(true);
                    scrollField.set(BannerSubscript.this, scroller);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 设置监听器
            addOnPageChangeListener(new BannerPageChangeListener(this));

            // A transformer set earlier through setPageTransformer(PageTransformer) is used;
            // otherwise a default BannerPageTransformer is created once and reused on later calls.
            if (pageTransformer == null) {
                pageTransformer = new BannerPageTransformer(this);
            }
            setPageTransformer(false, pageTransformer);
            // The runnable is queued on the UI thread, so it runs after this method has finished
            // and the adapter below is set.
            post(new BannerStartRunnable(this));
            // 自动轮播
            autoPlayHandler = new BannerHandler(this);
        }

        // 绑定背景视图
        if (backdropView != null) {
            // The backdrop and indicator get the n original images, not the padded page list.
            backdropView.setImageUrls(images);
        }

        // 绑定指示器
        if (indicatorView != null) {
            indicatorView.setCount(images.size());
        }

        // 初始化View
        List<View> views = new ArrayList<>();
        for (BannerItem item : items) {
            views.add(item.getView());
            // Click listeners go on each page's outer FrameLayout, the padded copies included.
            item.getView().setOnClickListener(new BannerItemClickListener(this, item));
        }
        adapter = new ViewPagerAdapter(views);
        setAdapter(adapter);
    }

    /**
     * 设置自定义图片加载接口
     *
     * @param imageLoader 图片加载接口
     */
    public void setImageLoader(ImageLoader imageLoader) {
        // Read in createItem, so it must be set before setImages for the page images to load; the
        // backdrop wrapper from setBackdropView reads it at load time instead.
        this.imageLoader = imageLoader;
    }

    public void setImageLoaderSubscript(TextBinder subscriptLoader) {
        // Also read only in createItem, where it fills the badge TextView of each page with that
        // page's real index.
        this.subscriptImageLoader = subscriptLoader;
    }
    /**
     * 设置背景视图
     *
     * @param backdropView 背景视图
     * @param imageLoader  自定义图片加载接口
     */
    public void setBackdropView2(BannerBackdropView backdropView, ImageLoader imageLoader) {
        this.backdropView = backdropView;
        this.backdropView.setImageLoader(imageLoader);
    }

    /**
     * 设置指示器视图
     *
     * @param indicatorView 指示器视图
     */
    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setOnPageScrollListener(OnPageScrollListener onPageScrollListener) {
        this.pageScrollListener = onPageScrollListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    /**
     * 设置图片点击监听{@link BannerSubscript.OnItemClickListener}
     *
     * @param onItemClickListener 图片点击监听接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置翻页动画
     *
     * @param pageTransformer 翻页动画
     */
    public void setPageTransformer(PageTransformer pageTransformer) {
        // Only stores the transformer for setImages to install; unlike ViewPager's two-argument
        // method it does not apply it at once.
        this.pageTransformer = pageTransformer;
    }

    /**
     * 设置滚动速度
     *
     * @param scrollSpeed 滚动速度
     */
    public void setSpeed(int scrollSpeed) {
        // Takes effect only for later setImages calls with more than one image.
        this.scrollSpeed = scrollSpeed;
    }

    /**
     * 开始自动轮播
     */
    public void startAutoPlay() {
        // The flag is set even when there are too few images to schedule, so a later lifecycle or
        // touch event schedules once more than one image is bound.
        if (!autoPlaying) {
            scheduleAutoPlay();
            autoPlaying = true;
        }
    }

    public final void scheduleAutoPlay() {
        if (images != null && images.size() > 1) {
            // 取消之前的计划任务
            cancelAutoPlay();
            // The task runs on the Timer's background thread and only sends message 1 to
            // autoPlayHandler, which delivers it on the handler's own thread.
            autoPlayTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    autoPlayHandler.sendMessage(msg);
                }
            };
            autoPlayTimer = new Timer();
            // The first tick comes after one full interval and then every interval; with the
            // default 3000 ms, messages are sent at 3 s, 6 s, 9 s and so on.
            autoPlayTimer.schedule(autoPlayTask, intervalMillis, intervalMillis);
        }
    }

    public final void cancelAutoPlay() {
        // Does nothing unless a timer exists, however many images are bound now.
        if (autoPlayTask != null && autoPlayTimer != null) {
            // Both are nulled so the check above turns a repeated cancel into a no-op, and
            // scheduleAutoPlay always starts from a new Timer.
            autoPlayTask.cancel();
            autoPlayTask = null;
            autoPlayTimer.cancel();
            autoPlayTimer = null;
        }
    }

    /**
     * Builds one page: a full-size FrameLayout holding a centred CardView, which in turn holds a
     * CENTER_CROP ImageView and a badge TextView; position is the real image index, passed to the
     * badge binder and kept in the BannerItem.
     */
    public final BannerItem createItem(Object item, int position) {
        ViewGroup.LayoutParams itemLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout itemLayout = new FrameLayout(getContext());
        itemLayout.setLayoutParams(itemLp);

        // 初始化CardView
        int width = itemWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : itemWidth;
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        cardLp.gravity = Gravity.CENTER;

        CardView cardView = new CardView(getContext());
        cardView.setRadius(cardCornerRadius);
        cardView.setCardElevation(cardElevation);

        // Each side uses its own margin when non-zero and cardMargin otherwise; for example
        // cardMargin 8 with cardMarginTop 4 gives left 8, top 4, right 8, bottom 8.
        int left = cardMarginLeft == 0 ? cardMargin : cardMarginLeft;
        int top = cardMarginTop == 0 ? cardMargin : cardMarginTop;
        int right = cardMarginRight == 0 ? cardMargin : cardMarginRight;
        int bottom = cardMarginBottom == 0 ? cardMargin : cardMarginBottom;
        cardLp.setMargins(left, top, right, bottom);
        cardView.setLayoutParams(cardLp);
        // The transparent card background keeps the card itself from showing a fill colour behind
        // the image.
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));

        itemLayout.addView(cardView);


        FrameLayout.LayoutParams childLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView childView = new ImageView(getContext());
        childView.setLayoutParams(childLp);
        childView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 加载图片
        if (imageLoader != null) {
            imageLoader.load(getContext(), item, childView);
        }
        cardView.addView(childView);
        TextView canvas = new TextView(getContext());
        // Starts hidden and nothing in this class shows it; only the TextBinder below, which
        // receives the view, can change it.
        canvas.setVisibility(GONE);
        // Fixed 32 × 19 dp badge with an 8 dp top margin at the start edge of the card.
        FrameLayout.LayoutParams params =new FrameLayout.LayoutParams(AppUtils.dpToPx(getContext(),32F),AppUtils.dpToPx(getContext(),19F));
        params.setMargins(0,AppUtils.dpToPx(getContext(),8F),0,0);
        params.gravity = Gravity.START;
        canvas.setLayoutParams(params);
        canvas.setGravity(Gravity.CENTER);
        canvas.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        canvas.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        canvas.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f);
        cardView.addView(canvas);
        if (subscriptImageLoader != null) {
            subscriptImageLoader.bind(getContext(), item,canvas,position);
        }
        return new BannerItem(position, itemLayout);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollListener {
        void onPageScrolled(int previousIndex, int nextIndex, float offset);
    }

    /**
     * Pairs a page view with the index of the image it shows; copies at either end share that
     * index with their original.
     */
    public class BannerItem {

        public int position;
        public View view;

        public BannerItem(int position, View view) {
            this.position = position;
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
