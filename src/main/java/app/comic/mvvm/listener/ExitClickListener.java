/*
 * Handles the exit choice in the main screen's bottom dialog. It closes the dialog, finishes each
 * activity tracked by ActivityJumper, and then terminates the process.
 */
package app.comic.mvvm.listener;

import android.app.Activity;
import android.view.View;

import com.zendavik.comic.mvvm.view.activity.MainActivity;

import app.util.helper.ActivityJumper;
import app.ui.dialog.BottomDialog;

public class ExitClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final BottomDialog dialog;

    public ExitClickListener(MainActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        // Finish every tracked activity, then end the process
        for (Activity activity1 : ActivityJumper.activities) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // again.
            if (!activity1.isFinishing()) {
                activity1.finish();
            }
        }
        // Ends the process with status 0 once the loop is done.
        System.exit(0);
        activity.finish();
    }
}
