/*
 * Flips the reader's nightModeOn flag, saves it as the "night" boolean preference, and then asks
 * the activity to redraw the icon.
 */
package app.comic.mvvm.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.auth.sdk.util.AppUtils;

public class NightModeClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;

    public NightModeClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nightModeOn = !activity.nightModeOn;
        AppUtils.putBooleanPref(activity.getActivity(), "night", activity.nightModeOn);
        // Called after the flip, so the icon shows the new state.
        activity.updateNightModeIcon();
    }
}
