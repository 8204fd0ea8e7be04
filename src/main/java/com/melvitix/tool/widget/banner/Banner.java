/*
 * An image carousel built on ViewPager. setImages turns a list of image sources into card-framed
 * pages, pads both ends with copies when there are two or more, and binds them to a fresh adapter.
 * Auto-play uses a java.util.Timer whose ticks go as messages to a handler created in setImages;
 * start() switches it on, and touch events and lifecycle callbacks stop and restart it. Card
 * settings, display style and the image loader are read when pages are built, so they must be in
 * place before setImages. Attached backdrop and indicator views get the image list and count only
 * when more than one image is set.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zendavik.comic.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.ViewPagerAdapter;
import app.ui.core.widget.banner.BannerAutoPlayHandler;
import app.ui.core.widget.banner.BannerItemClickListener;
import app.ui.core.widget.banner.BannerPageListener;
import app.ui.core.widget.banner.BannerPageTransformer;
import app.ui.core.widget.banner.BannerStartRunnable;
import app.ui.core.widget.banner.ImageLoader;
import app.ui.core.widget.banner.ScrollerWithDuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class Banner extends ViewPager implements LifecycleObserver {

    /**
     * Static default for the display style attribute, shared by every Banner; the two-argument
     * constructor reads it, so a change affects only banners inflated afterwards.
     */
    public static int defaultDisplayStyle;

    /**
     * Number of padded copies before the first real page; a padded setImages sets it to 2, so real
     * image i sits at pager index i + 2.
     */
    public int loopOffset;

    public int pendingPage;
    public int lastPage = -1;

    /**
     * Milliseconds before the first auto-play tick and between ticks; a running timer keeps its
     * old period until startTimer runs again.
     */
    public long interval = 3000;
    /**
     * Scroll duration for the replacement scroller in setImages; 0 keeps the pager's own scroller,
     * and a value only counts if set before setImages.
     */
    public int speed;

    /**
     * Set by start(); lifecycle and touch handlers touch the timer only while this is true.
     */
    public boolean autoPlaying;

    /**
     * timer and timerTask are created and cleared together; both null means no ticks are
     * scheduled.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Receives the tick messages; assigned in setImages only when more than one image is bound,
     * the same condition under which startTimer schedules ticks.
     */
    public Handler handler;

    /**
     * images is the list last passed to setImages; items holds the pages built from it, padded
     * copies included, in pager order.
     */
    public List<?> images;
    public List<Item> items;

    public boolean dragging;

    public OnPageChangeListener onPageChangeListener;
    public OnPageScrollListener onPageScrollListener;
    public OnItemClickListener onItemClickListener;

    public PageTransformer pageTransformer;
    public ViewPagerAdapter adapter;

    public ImageLoader imageLoader;

    public IndicatorView indicatorView;
    public BannerBackdropView backdropView;

    public int cardCornerRadius;
    public int cardElevation;
    public int cardMargin;
    public int cardMarginStart;
    public int cardMarginTop;
    public int cardMarginEnd;
    public int cardMarginBottom;
    public int cardWidth;
    public float cardScale;
    public float cardOffset;

    public int displayStyle;

    /**
     * Reads no attributes, so card values stay 0 and setDisplayStyle is not called, leaving the
     * pager's default padding and clipping.
     */
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Every card dimension defaults to 0, which createItem reads as full width or fall back to
        // cardMargin; the style goes through setDisplayStyle so padding and clipping apply at
        // inflation.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        cardCornerRadius = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_corner_radius, 0);
        cardElevation = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_elevation, 0);
        cardMargin = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_margin, 0);
        cardMarginStart = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_marginStart, 0);
        cardMarginTop = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_marginTop, 0);
        cardMarginEnd = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_marginEnd, 0);
        cardMarginBottom = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_marginBottom, 0);
        cardWidth = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_card_width, 0);
        cardScale = typedArray.getFloat(R.styleable.Banner_banner_card_scale, 0f);
        cardOffset = typedArray.getFloat(R.styleable.Banner_banner_card_offset, 0f);
        this.setDisplayStyle(typedArray.getInt(R.styleable.Banner_banner_display_style, defaultDisplayStyle));
        typedArray.recycle();
    }

    /**
     * These callbacks fire only after the banner is added as an observer to a Lifecycle; onCreate
     * does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (autoPlaying) stopTimer();
    }

    /**
     * Pause, stop and destroy cancel ticks but leave autoPlaying true, so a later start or resume
     * can reschedule them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (autoPlaying) stopTimer();
    }

    /**
     * Restarting schedules from now, so the first tick after resuming comes one full interval
     * later; with fewer than two images startTimer leaves the timer off.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (autoPlaying) {
            stopTimer();
            startTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (autoPlaying) {
            stopTimer();
            startTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (autoPlaying) stopTimer();
    }

    /**
     * A press or drag cancels ticks so a page change cannot happen under the finger; release or
     * cancel reschedules, so the next advance comes a full interval after lifting. Paging itself
     * is always left to ViewPager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (autoPlaying) startTimer();
                break;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (autoPlaying) stopTimer();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The backdrop gets a loader that reads imageLoader at load time, so a loader set later is
     * still used and loads are skipped while it is null.
     */
    public void setBackdropView(BannerBackdropView backdropView) {
        this.backdropView = backdropView;
        backdropView.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object url, ImageView imageView) {
                if (imageLoader != null) imageLoader.load(context, url, imageView);
            }
        });
    }

    public void setCardCornerRadius(int cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
    }

    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    public void setCardMargin(int cardMargin) {
        this.cardMargin = cardMargin;
    }

    /**
     * Style 1 turns off clipping to padding and adds one pixel of horizontal padding; any other
     * value restores clipping and removes padding.
     */
    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        if (displayStyle == 1) {
            setClipToPadding(false);
            setPadding(1, 0, 1, 0);
        } else {
            setClipToPadding(true);
            setPadding(0, 0, 0, 0);
        }
    }

    public void setDuration(long duration) {
        this.interval = duration;
    }

    public void setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
    }

    /**
     * Pages are rebuilt only when the list differs: equal size and equal toString() of every
     * element counts as unchanged. For example ["a","b"] after ["a","b"] does nothing, while
     * ["a","c"] rebuilds everything.
     */
    public void setImages(List<?> images) {
        boolean imagesEquals;
        if (this.images == null || images == null || this.images.size() != images.size()) {
            imagesEquals = false;
        } else {
            imagesEquals = true;
            for (int i = 0; i < this.images.size(); i++) {
                if (!this.images.get(i).toString().equals(images.get(i).toString())) {
                    imagesEquals = false;
                    break;
                }
            }
        }
        if (!imagesEquals) {
            this.images = images;
            this.items = new ArrayList<>();
            // Each page uses the current card settings and imageLoader; Item.position keeps the
            // index within images.
            for (int i = 0; i < images.size(); i++) {
                this.items.add(createItem(images.get(i), i));
            }
            if (images.size() > 1) {
                List<Item> items = this.items;
                // pad both ends with copies of the outer images so paging can wrap around
                if (this.images.size() > 1) {
                    // With images A,B,C the front inserts give B,C,A,B,C and the appends give
                    // B,C,A,B,C,A,B: seven pages, A at index 2. With A,B the result is
                    // A,B,A,B,A,B.
                    items.add(0, createItem(this.images.get(this.images.size() - 1), this.images.size() - 1));
                    items.add(0, createItem(this.images.get(this.images.size() - 2), this.images.size() - 2));

                    items.add(createItem(this.images.get(0), 0));
                    items.add(createItem(this.images.get(1), 1));
                }
                this.loopOffset = 2;
                this.setFocusable(true);
                this.setFocusableInTouchMode(true);
                // Keeps every page attached, padded copies included; seven items give a limit of
                // 6.
                this.setOffscreenPageLimit(this.items.size() - 1);
                if (speed != 0) {
                    // replace the pager's scroller to change the paging speed
                    try {
                        Field field = Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mScroller");
                        ScrollerWithDuration scroller = new ScrollerWithDuration(getContext(), new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
                        scroller.duration = speed;
                        field.setAccessible(true);
                        field.set(this, scroller);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.addOnPageChangeListener(new BannerPageListener(this));
                // A transformer supplied earlier through setPageTransformer(PageTransformer) is
                // kept; the default is created only when none is set.
                if (pageTransformer == null) pageTransformer = new BannerPageTransformer(this);
                this.setPageTransformer(false, pageTransformer);
                // The runnable runs later from the view's queue; the handler is assigned on the
                // next line, so it is set before the runnable or any tick can run.
                this.post(new BannerStartRunnable(this));
                this.handler = new BannerAutoPlayHandler(this);

                if (backdropView != null) backdropView.setImageUrls(images);
                if (indicatorView != null) indicatorView.setCount(images.size());
            }

            // Every page view, padded copies included, gets a click listener bound to its own
            // Item; a fresh adapter then replaces the old one.
            List<Item> items = this.items;
            List<View> views = new ArrayList<>();
            for (Item item : items) {
                views.add(item.getView());
                item.getView().setOnClickListener(new BannerItemClickListener(this, item));
            }
            adapter = new ViewPagerAdapter(views);
            this.setAdapter(adapter);
        }
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnPageScrollListener(OnPageScrollListener onPageScrollListener) {

    }

    /**
     * Stored for the next padded setImages, which is where it is applied to the pager.
     */
    public void setPageTransformer(PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void attachBackdrop(BannerBackdropView backdropView, ImageLoader imageLoader) {
        this.backdropView = backdropView;
        backdropView.setImageLoader(imageLoader);
    }

    /**
     * Only the first call acts. autoPlaying turns true even with no images bound; nothing is
     * scheduled then, but a later resume, start or touch release schedules ticks.
     */
    public void start() {
        if (!this.autoPlaying) {
            this.startTimer();
            this.autoPlaying = true;
        }
    }

    public final void startTimer() {
        if (images != null && images.size() > 1) {
            // Cancels any running timer first so two timers never tick at once; new Timer and
            // TimerTask objects are needed because cancelled ones cannot be scheduled again.
            this.stopTimer();
            this.timerTask = new TimerTask() {
                @Override
                public void run() {
                    // run() executes on the Timer's own thread, so the tick is only passed on as a
                    // message with what 1 for handler to act on.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            this.timer = new Timer();
            // First tick after interval ms, then every interval ms: with 3000, ticks fall at 3 s,
            // 6 s, 9 s.
            this.timer.schedule(timerTask, interval, interval);
        }
    }

    /**
     * Acts only with a live timer, however many images are bound now. Cancelling the Timer also
     * ends its thread.
     */
    public final void stopTimer() {
        if (this.timerTask != null && this.timer != null) {
            // Both fields are cleared so startTimer and later stops see no timer.
            this.timerTask.cancel();
            this.timerTask = null;
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Builds one page: a full-size FrameLayout holding a centred CardView that holds a
     * centre-cropped ImageView.
     */
    public final Item createItem(Object image, int position) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(params);

        // cardWidth 0 makes the card fill the width; any other value is a fixed pixel width,
        // centred by gravity.
        FrameLayout.LayoutParams cardLayoutParams = new FrameLayout.LayoutParams(
                this.cardWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT :
                        this.cardWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        cardLayoutParams.gravity = Gravity.CENTER;
        CardView cardView = new CardView(getContext());

        cardView.setRadius(this.cardCornerRadius);
        cardView.setCardElevation(this.cardElevation);
        // Each side uses its own margin when non-zero, otherwise cardMargin: cardMargin 8 with
        // cardMarginTop 4 gives 8, 4, 8, 8.
        cardLayoutParams.setMargins(
                this.cardMarginStart == 0 ? this.cardMargin : this.cardMarginStart,
                this.cardMarginTop == 0 ? this.cardMargin : this.cardMarginTop,
                this.cardMarginEnd == 0 ? this.cardMargin : this.cardMarginEnd,
                this.cardMarginBottom == 0 ? this.cardMargin : this.cardMarginBottom);
        cardView.setLayoutParams(cardLayoutParams);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        layout.addView(cardView);

        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With no loader the image view stays empty; the loader is read now, not when the page is
        // shown.
        if (imageLoader != null) imageLoader.load(getContext(), image, imageView);
        cardView.addView(imageView);

        return new Item(position, layout);
    }

    /**
     * Pairs a page view with the index of its image in images; padded copies carry the index of
     * the image they copy.
     */
    public class Item {

        public int position;
        public View view;

        public Item(int position, View view) {
            this.position = position;
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollListener {

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
