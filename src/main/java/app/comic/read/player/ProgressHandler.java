/*
 * Polls playback position: each message passes the current position to the progress listener while
 * playing, then queues the next poll for 200 ms later.
 */
package app.comic.read.player;

import android.os.Handler;
import android.os.Message;

import com.zendavik.comic.mvvm.view.widget.player.MPVV;

public class ProgressHandler extends Handler {
    public final MPVV player;

    public ProgressHandler(MPVV player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (player.mediaPlayer != null) {
            if (player.mediaPlayer.isPlaying()) {
                int position = player.mediaPlayer.getCurrentPosition();
                MPVV.OnProgressListener progressListener = player.progressListener;
                if (progressListener != null) {
                    progressListener.onProgress(position);
                }
            }
            // The next poll is queued even while paused, so reporting resumes on play; polling
            // stops only once mediaPlayer is null.
            player.handler.sendEmptyMessageDelayed(0, 200);
        }
    }
}
