/*
 * Click handler on ShortcutGiftsActivity that asks the activity to load a reward video; it holds
 * no state besides that activity.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ShortcutGiftsActivity;

public class ShortcutGiftsClickListener implements View.OnClickListener {

    public final ShortcutGiftsActivity activity;

    public ShortcutGiftsClickListener(ShortcutGiftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadRewardVideo();
    }
}
