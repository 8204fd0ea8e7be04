/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no reachable registry serves.
 * Every load succeeds with a placeholder ad: a solid coloured text view built in code. Callbacks
 * are posted on the main Looper, as the SDK delivers them.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class KsAdSDK {

    private static final KsLoadManager loadManager = new KsLoadManager();
    /** Test hook: while false, splash and reward-video loads answer onError(40003, "no ad") as the SDK does without fill. */
    public static boolean fill = true;

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** The placeholder every ad shows: a line of white text on one solid colour. */
    static View placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
