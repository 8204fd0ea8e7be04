package kit.comic.main.mvvm.view.listener;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.MainActivity;

import app.comic.mvvm.listener.ScrollIndicatorUpdater;
import app.ui.databinding.PercentInfoBinding;

/**
 * Scroll listener of the version dialog's text: after each scroll the divider below it shows only
 * while more text lies below, by the rule of ScrollIndicatorUpdater.
 */
public class TaskPresenter implements View.OnScrollChangeListener {
    public final ScrollIndicatorUpdater updater;

    public TaskPresenter(MainActivity activity, PercentInfoBinding binding) {
        this.updater = new ScrollIndicatorUpdater(activity, binding);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updater.run();
    }
}
