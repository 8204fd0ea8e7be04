/*
 * When playback finishes, restarts it through the owning fragment's videoPlayer, but only if that
 * fragment's isVip flag is set.
 */
package app.comic.read.player;

import android.media.MediaPlayer;

import app.ui.fragment.PlayerFragment;
import com.zendavik.comic.mvvm.view.widget.player.MPVV;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MPVV player;

    public CompletionListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (player.playListener != null) {
            // playListener has to be a PlayerFragment.PlaybackListener, because the cast is how
            // the owning fragment is reached; with no listener nothing happens.
            PlayerFragment.PlaybackListener playbackListener = (PlayerFragment.PlaybackListener) player.playListener;
            if (playbackListener.fragment.isVip) {
                playbackListener.fragment.videoPlayer.play();
            }
        }
    }
}
