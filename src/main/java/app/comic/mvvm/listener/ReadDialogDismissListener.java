package app.comic.mvvm.listener;

import android.content.DialogInterface;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

public class ReadDialogDismissListener implements DialogInterface.OnDismissListener {

    public final ComicReadActivityV2 activity;

    public ReadDialogDismissListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal, including back press or an outside tap, shows the reward ad with argument
        // 2 while rewardAvailable is set.
        if (activity.rewardAvailable) {
            activity.showRewardAd(2);
        }
    }
}
