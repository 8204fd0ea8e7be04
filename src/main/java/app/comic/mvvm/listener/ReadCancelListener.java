package app.comic.mvvm.listener;

import android.content.DialogInterface;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

public class ReadCancelListener implements DialogInterface.OnCancelListener {

    public final ComicReadActivityV2 activity;

    public ReadCancelListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on back press or an outside tap, and closes loginDialog whichever dialog was
        // cancelled.
        activity.loginDialog.dialog.dismiss();
    }
}
