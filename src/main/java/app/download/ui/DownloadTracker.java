/*
 * Tracks one app-update download made through the system DownloadManager. Once posted,
 * progressPoller reads the download's row every half second and reports the percent done to the
 * listener. Once registered, completeReceiver stops the polling, unregisters itself and sends the
 * finished file at filePath to the installer. Both look the download up by downloadId, so
 * downloadManager, downloadId and filePath must be set before either runs.
 */
package app.download.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.auth.sdk.util.AppUtils;

/**
 * One download of the app update through the system DownloadManager (the caller enqueues it and
 * registers completeReceiver): progressPoller reports the percent done every half second until it
 * ends, and on completion the package goes to the installer.
 */
public class DownloadTracker {
    public interface ProgressListener {
        void onProgress(int progress);
    }

    public final Context context;
    public final String url;
    public final String title;
    public String filePath;
    public ProgressListener listener;
    public DownloadManager downloadManager;
    public long downloadId;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                // A missing cursor or an empty result returns before the repost at the end, so
                // polling stops for good.
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                if (total > 0 && listener != null) {
                    // The bytes are multiplied before dividing, in long arithmetic; for example,
                    // 2,500,000 of 10,000,000 bytes gives 25, and a total of zero or less reports
                    // nothing.
                    listener.onProgress((int) (done * 100 / total));
                }
                // A successful or failed download ends the loop, and any other status is polled
                // again after 500 ms.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    return;
                }
            }
            handler.postDelayed(this, 500);
        }
    };

    public final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // Broadcasts for other downloads, or ones with no id extra, are ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            handler.removeCallbacks(progressPoller);
            context.unregisterReceiver(this);
            try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                // The installer is reached only when the status reads successful; a failed
                // download ends here with polling and the receiver already cleared.
                if (cursor == null || !cursor.moveToFirst()
                        || cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                    return;
                }
            }
            if (listener != null) {
                listener.onProgress(100);
            }
            AppUtils.installApk(AppUtils.getActivity(context), new File(filePath));
        }
    };

    public DownloadTracker(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
    }
}
