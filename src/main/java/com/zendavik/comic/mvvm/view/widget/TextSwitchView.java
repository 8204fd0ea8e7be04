/*
 * A TextSwitcher that cycles through a list of strings, sliding each new one up and fading it in
 * while the old one slides up and fades out over 2000 ms. A java.util.Timer fires every 5000 ms on
 * its own thread and only posts message 1 to a Handler, which moves currentIndex on and calls
 * setText. Call setData before startSwitching, since ticks with a null or empty list change
 * nothing. stopSwitching drops both timer and task, so a later startSwitching builds fresh ones.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zendavik.comic.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.core.content.ContextCompat;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public List<String> texts;
    public final Context context;
    public TextView textView;
    public Timer timer;
    /**
     * Starts at -1 so the first tick's nextIndex gives 0 and the first string is shown.
     */
    public int currentIndex = -1;
    public float textSize;
    public TimerTask switchTask;
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that built the view, so setText is called there and
            // not on the Timer thread.
            if (msg.what == 1 && texts != null && !texts.isEmpty()) {
                currentIndex = nextIndex();
                setText(texts.get(currentIndex));
            }
        }
    };
    public int textColor;

    public TextSwitchView(Context context) {
        super(context);
        this.context = context;
        initAnimations();
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextSwitchView);
        // Attributes are read by index: 0 is the text colour and 1 is the size, with a default of
        // 12 pixels.
        textColor = a.getColor(0, ContextCompat.getColor(context, R.color.bankuai_sms_text));
        textSize = a.getDimension(1, 12.0f);
        a.recycle();
        // setFactory in initAnimations has already run makeView for both children, so each is
        // styled here; the size is in pixels, as getDimension returns.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(textColor);
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public final void initAnimations() {
        setForegroundGravity(Gravity.CENTER);
        setFactory(this);
        // Incoming text starts 100 px below its resting place and outgoing text ends 100 px above
        // it; each set pairs the move with a fade and shares one interpolator.
        Animation animationIn1 = new TranslateAnimation(0f, 0f, 100f, 0);
        Animation animationOut1 = new TranslateAnimation(0f, 0f, 0, -100f);
        AlphaAnimation animAlpha1 = new AlphaAnimation(0f, 1f);
        AlphaAnimation animAlpha2 = new AlphaAnimation(1f, 0f);
        AnimationSet newsSetIn = new AnimationSet(true);
        newsSetIn.addAnimation(animationIn1);
        newsSetIn.addAnimation(animAlpha1);

        newsSetIn.setDuration(2000);
        AnimationSet newsSetOut = new AnimationSet(true);
        newsSetOut.addAnimation(animationOut1);
        newsSetOut.addAnimation(animAlpha2);
        newsSetOut.setDuration(2000);
        setInAnimation(newsSetIn);
        setOutAnimation(newsSetOut);
    }

    @Override
    public View makeView() {
        textView = new TextView(context);
        // These defaults hold unless the attribute constructor restyles the children; textView is
        // left pointing at the last child made.
        textView.setTextColor(ContextCompat.getColor(context, R.color.bankuai_jiange_bg));
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setLayoutParams(params);
        return textView;
    }

    public void setData(List<String> data) {
        this.texts = data;
    }

    public void stopSwitching() {
        if (timer != null) {
            // Both the Timer and its task are cancelled and set to null, because a cancelled Timer
            // cannot schedule again and startSwitching only creates a new one when the field is
            // null.
            timer.purge();
            timer.cancel();
            switchTask.cancel();
            switchTask = null;
            timer = null;
        }
    }

    public void scheduleSwitch(long delay) {
        // Needs timer to be non-null, which startSwitching ensures; an existing task is reused
        // instead of creating a new one.
        if (switchTask == null) {
            switchTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
        }

        // The first tick comes at once and then one every delay ms, so startSwitching shows a
        // string immediately and then every 5000 ms.
        timer.schedule(switchTask, 0, delay);
    }

    public void startSwitching() {
        if (timer == null) {
            timer = new Timer();
        }
        scheduleSwitch(5000);
    }

    public void stopAndAdvance() {
        stopSwitching();
        // The text on screen stays the same; after a restart the first tick advances again from
        // this index. For example, with index 2 showing, this sets 3 and the next shown is 4.
        currentIndex = nextIndex();
    }

    // Wraps around to the start once the end of the list is passed
    public final int nextIndex() {
        // With 3 strings and currentIndex 2, next is 3, which is more than 2, so it wraps to 0. An
        // empty list also gives 0, and a null list just counts up.
        int next = currentIndex + 1;
        if (null != texts && next > texts.size() - 1) {
            next = 0;
        }
        return next;
    }
}
