/*
 * Detects the soft keyboard showing and hiding by watching global layout passes of a content view
 * and comparing its visible window frame with the root view height. Each pass computes that height
 * gap and a threshold from the display's real and app-usable heights, and notifies every
 * registered KeyboardListener only when the state flips. keyboardShown holds the last state, so
 * repeated layouts do not notify again. Listeners are added directly to the public listeners list.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardHidden();
    }

    public boolean keyboardShown;
    public final View contentView;
    public final List<KeyboardListener> listeners = new LinkedList<>();
    public Activity activity;

    public KeyboardWatcher(Activity activity, View contentView) {
        this.contentView = contentView;
        keyboardShown = false;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Root height not covered by the visible frame, e.g. a root of 2000 with a 1100-tall frame
        // gives 900.
        int heightDiff = contentView.getRootView().getHeight() - (r.bottom - r.top);
        int height = 0;

        int[] screenSize = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            // real screen size including system decorations
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, metrics);
            screenSize[0] = metrics.widthPixels;
            screenSize[1] = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reflection fails, height stays 0, usableHeight goes negative and the threshold falls
        // back to 256.
        height = screenSize[1];

        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int height1 = outMetrics.heightPixels;
        // Real minus usable height is the space taken outside the app area; doubled, with 256 px
        // as the floor, e.g. 2340 - 2210 = 130 gives a threshold of 260.
        int usableHeight = height - height1;
        float dp1 = usableHeight * 2f;
        float dp2 = 256;
        float usableHeightSansKeyboard2 = Math.max(dp1, dp2);
        // Both comparisons are strict, so a gap exactly at the threshold changes nothing.
        if (!keyboardShown && heightDiff > usableHeightSansKeyboard2) { // keyboard probably just became visible
            keyboardShown = true;
            for (KeyboardListener listener : listeners) {
                if (listener != null) {
                    listener.onKeyboardShown(heightDiff);
                }
            }
        } else if (keyboardShown && heightDiff < usableHeightSansKeyboard2) { // keyboard probably just became hidden
            keyboardShown = false;
            for (KeyboardListener listener : listeners) {
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        }

    }


}
