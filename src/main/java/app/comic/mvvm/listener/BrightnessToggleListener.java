/*
 * Toggles the reader between its own saved brightness and the system brightness, saves the chosen
 * mode under "brightnessMode", and then refreshes the brightness icon.
 */
package app.comic.mvvm.listener;

import android.provider.Settings;
import android.view.View;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.auth.sdk.util.AppUtils;

public class BrightnessToggleListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;

    public BrightnessToggleListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 1 applies the reader's own brightness, mode 0 goes back to the system value
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            AppUtils.setScreenBrightness(activity.getActivity(), activity.brightness);
        } else {
            activity.brightnessMode = 0;
            // 127 is the fallback used when the system "screen_brightness" setting cannot be read.
            AppUtils.setScreenBrightness(activity.getActivity(), Settings.System.getInt(activity.getActivity().getContentResolver(), "screen_brightness", 127));
        }
        // Saved after either branch, so the mode survives a restart; updateBrightnessIcon runs
        // last so it sees the new mode.
        AppUtils.putIntPref(activity.getActivity(), "brightnessMode", activity.brightnessMode);
        activity.updateBrightnessIcon();
    }
}
