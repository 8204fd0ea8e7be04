/*
 * A second ViewPager carousel built like Banner but padded with three copies at each end and with
 * no XML attribute reading. Its only constructor is protected and takes just a context, so card
 * settings come from setters or field writes. setImages builds card pages through createItem and,
 * for two or more images, pads them, adds the page listener and transformer, creates the tick
 * handler and posts a resume runnable before binding a new adapter. A java.util.Timer sends what-1
 * messages to that handler, and lifecycle and touch callbacks stop and restart it while
 * autoPlaying is true. A null list clears the pages, and backdrop and indicator are updated for
 * any list size.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.ViewPagerAdapter;
import app.ui.core.widget.banner.Banner6AutoPlayHandler;
import app.ui.core.widget.banner.Banner6ItemClickListener;
import app.ui.core.widget.banner.Banner6PageListener;
import app.ui.core.widget.banner.Banner6PageTransformer;
import app.ui.core.widget.banner.Banner6ResumeRunnable;
import app.ui.core.widget.banner.ImageLoader;
import app.ui.core.widget.banner.ScrollerWithDuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class Banner6 extends ViewPager implements LifecycleObserver {

    /**
     * Padded copies before the first real page: 3 after a padded setImages, 0 otherwise, so real
     * image i sits at pager index i + loopOffset.
     */
    public int loopOffset;

    public int pendingPage;

    /**
     * Milliseconds before the first tick and between ticks; a running timer keeps its old period
     * until startTimer runs again.
     */
    public long interval;
    public int speed;

    /**
     * Gates the lifecycle and touch handlers; while false they leave the timer alone.
     */
    public boolean autoPlaying;

    public Timer timer;
    public TimerTask timerTask;

    /**
     * Receives the tick messages; assigned in setImages only for two or more images, the same
     * condition under which startTimer schedules ticks.
     */
    public Handler handler;

    public List<?> images;
    public List<Item> items;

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
     * Reads no attributes, so every card value and displayStyle start at 0 and padding and
     * clipping stay at the pager's defaults.
     */
    protected Banner6(Context context) {
        super(context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Destroy, pause and stop only cancel ticks; autoPlaying stays set so start or resume can
     * reschedule them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (autoPlaying) stopTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (autoPlaying) stopTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Restarting schedules from now, so the first tick comes a full interval after resuming.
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
     * Pressing or dragging cancels ticks; release or cancel reschedules them a full interval out.
     * Paging is always left to ViewPager.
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

    public void setBackdropView(BannerBackdropView backdropView) {
        this.backdropView = backdropView;
        // The forwarding loader reads imageLoader at each load, so a later setImageLoader still
        // reaches the backdrop.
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

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        // Style 1 disables clipping to padding and adds one pixel of horizontal padding; other
        // values restore clipping with no padding.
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

    public void setImages(List<?> images) {
        boolean imagesEquals;
        // Same size with equal toString() of every element counts as unchanged and skips the whole
        // rebuild, adapter included.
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
            // A null list clears the banner: no pages, an empty backdrop and no dots.
            if (images == null) images = new ArrayList<>();
            this.images = images;
            this.items = new ArrayList<>();
            // Pages take the current card settings and imageLoader; Item.position is the index in
            // images.
            for (int i = 0; i < images.size(); i++) {
                this.items.add(createItem(images.get(i), i));
            }
            if (images.size() > 1) {
                List<Item> items = this.items;
                // pad both ends with three copies of the outer images so paging can wrap around
                if (this.images.size() > 1) {
                    items.add(0, createItem(this.images.get(this.images.size() - 1), this.images.size() - 1));
                    items.add(0, createItem(this.images.get(this.images.size() - 2), this.images.size() - 2));
                    // The third copy needs a third image; with two it falls back to the last image
                    // in front and the first at the back. A,B,C gives A,B,C,A,B,C,A,B,C (nine
                    // pages, A at index 3); A,B gives B,A,B,A,B,A,B,A, still alternating, with A
                    // at index 3.
                    items.add(0, createItem(this.images.get(this.images.size() > 2 ? this.images.size() - 3 : this.images.size() - 1), this.images.size() > 2 ? this.images.size() - 3 : this.images.size() - 1));

                    items.add(createItem(this.images.get(0), 0));
                    items.add(createItem(this.images.get(1), 1));
                    items.add(createItem(this.images.get(this.images.size() > 2 ? 2 : 0), this.images.size() > 2 ? 2 : 0));
                }
                this.loopOffset = 3;
                // Keeps all pages attached; nine items give a limit of 8.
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
                this.addOnPageChangeListener(new Banner6PageListener(this));
                // A transformer set earlier through setPageTransformer(PageTransformer) is kept;
                // otherwise the default is created.
                if (pageTransformer == null) pageTransformer = new Banner6PageTransformer(this);
                this.setPageTransformer(false, pageTransformer);
                // The runnable runs later from the view's queue, after the handler on the next
                // line is assigned.
                this.post(new Banner6ResumeRunnable(this));
                this.handler = new Banner6AutoPlayHandler(this);
            } else {
                // Unpadded pages need no loop jumps.
                this.loopOffset = 0;
            }

            // Runs for every list size, so an empty or single-image list also resets the backdrop
            // and sets the indicator count to 0 or 1.
            if (backdropView != null) backdropView.setImageUrls(images);
            if (indicatorView != null) indicatorView.setCount(images.size());

            // Each page, padded copies included, gets a click listener for its Item; with an empty
            // list the new adapter has no views.
            List<Item> items = this.items;
            List<View> views = new ArrayList<>();
            for (Item item : items) {
                views.add(item.getView());
                item.getView().setOnClickListener(new Banner6ItemClickListener(this, item));
            }
            adapter = new ViewPagerAdapter(views);
            this.setAdapter(adapter);
        }
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setOnPageChangeListener(Banner6.OnPageChangeListener onPageChangeListener) {

    }

    public void setOnPageScrollListener(Banner6.OnPageScrollListener onPageScrollListener) {

    }

    /**
     * Stored only; it reaches the pager at the next padded setImages.
     */
    public void setPageTransformer(PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }

    /**
     * Builds the same page tree as Banner, but no background colour is set on the card, so it
     * keeps CardView's own default.
     */
    public final Item createItem(Object image, int position) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(params);

        FrameLayout.LayoutParams cardLayoutParams = new FrameLayout.LayoutParams(
                this.cardWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT :
                        this.cardWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        cardLayoutParams.gravity = Gravity.CENTER;
        CardView cardView = new CardView(getContext());

        cardView.setRadius(this.cardCornerRadius);
        cardView.setCardElevation(this.cardElevation);
        // A zero side falls back to cardMargin: cardMargin 12 with cardMarginEnd 0 gives an end
        // margin of 12.
        cardLayoutParams.setMargins(
                this.cardMarginStart == 0 ? this.cardMargin : this.cardMarginStart,
                this.cardMarginTop == 0 ? this.cardMargin : this.cardMarginTop,
                this.cardMarginEnd == 0 ? this.cardMargin : this.cardMarginEnd,
                this.cardMarginBottom == 0 ? this.cardMargin : this.cardMarginBottom);
        cardView.setLayoutParams(cardLayoutParams);
        layout.addView(cardView);

        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With no loader the image stays empty; the loader in effect now is the one used.
        if (imageLoader != null) imageLoader.load(getContext(), image, imageView);
        cardView.addView(imageView);

        return new Item(position, layout);
    }

    public final void startTimer() {
        // No timer for fewer than two images. Any running timer is cancelled first so only one
        // ticks, and fresh objects are made because cancelled ones cannot be scheduled again.
        if (images != null && images.size() > 1) {
            stopTimer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // run() is on the Timer's thread, so it only sends a what-1 message for
                    // handler to act on.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            timer = new Timer();
            // First tick after interval ms, then one every interval ms.
            timer.schedule(timerTask, interval, interval);
        }
    }

    /**
     * Acts only with a live timer, however many images are bound now.
     */
    public final void stopTimer() {
        if (this.timerTask != null && this.timer != null) {
            // Cancelling the Timer ends its thread; clearing both fields lets startTimer and later
            // stops see that no timer is live.
            this.timerTask.cancel();
            this.timerTask = null;
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Pairs a page view with its image's index in images; padded copies share the index of the
     * image they copy.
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

    public interface OnItemClickListener {

    }

    public interface OnPageChangeListener {
    }

    public interface OnPageScrollListener {

    }

}
