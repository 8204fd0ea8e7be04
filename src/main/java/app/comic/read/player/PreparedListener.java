/*
 * Starts playback as soon as the media player is prepared. It calls play on the owning fragment's
 * videoPlayer, which it reaches by casting playListener to PlayerFragment.PlaybackListener; with
 * no listener, preparation ends without playing.
 */
package app.comic.read.player;

import android.media.MediaPlayer;

import app.ui.fragment.PlayerFragment;
import com.zendavik.comic.mvvm.view.widget.player.MPVV;

public class PreparedListener implements MediaPlayer.OnPreparedListener{
    public final MPVV player;

    public PreparedListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (player.playListener != null) {
            PlayerFragment.PlaybackListener playbackListener = (PlayerFragment.PlaybackListener) player.playListener;
            playbackListener.fragment.videoPlayer.play();
        }
    }
}
