/*
 * Applies the reader's brightness slider. While the bar is dragged, only the activity's brightness
 * field follows it. On release the mode is switched to manual if needed, and the brightness is
 * applied to the screen, saved as a preference and shown in the icon.
 */
package app.comic.mvvm.listener;

import android.widget.SeekBar;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.auth.sdk.util.AppUtils;

public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ComicReadActivityV2 activity;

    public BrightnessSeekBarListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is only recorded here; nothing reaches the screen until the touch ends.
        activity.brightness = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Switch to manual brightness once the user drags the bar
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            AppUtils.putIntPref(activity.getActivity(), "brightnessMode", activity.brightnessMode);
        }
        // Brightness is applied and stored on every release, whatever the mode was before.
        AppUtils.setScreenBrightness(activity.getActivity(), activity.brightness);
        AppUtils.putIntPref(activity.getActivity(), "brightness", activity.brightness);
        activity.updateBrightnessIcon();
    }
}
