/*
 * Shows the divider under the time text only while that text can still scroll further down, and
 * hides it once the end is reached. As a Runnable it can be posted to run after layout.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.MainActivity;

import app.ui.databinding.PercentInfoBinding;

public class ScrollIndicatorUpdater implements Runnable {
    public final PercentInfoBinding host;

    public ScrollIndicatorUpdater(MainActivity activity, PercentInfoBinding percentInfoBinding2) {
        this.host = percentInfoBinding2;
    }

    @Override
    public void run() {
        // Direction 1 asks about downward scrolling; false means the content is at its bottom or
        // fits entirely.
        if (!host.timeText.canScrollVertically(1)) {
            host.divider.setVisibility(View.GONE);
        } else {
            host.divider.setVisibility(View.VISIBLE);
        }
    }
}
