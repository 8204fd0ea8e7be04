/*
 * Toggles a row's video player on tap. Pausing shows the play/pause button, and resuming hides it
 * again.
 */
package app.comic.adapter;

import android.view.View;

import app.ui.databinding.PlayerControlBinding;

public class PlayToggleClickListener implements View.OnClickListener {
    public final PlayerControlBinding binding;

    /**
     * The adapter argument is accepted but not kept.
     */
    public PlayToggleClickListener(VideoPlayerAdapter adapter,
                                   PlayerControlBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Playback state comes from the player at click time, not from a stored flag.
        if (binding.player.isPlaying()) {
            binding.playPauseButton.setVisibility(View.VISIBLE);
            binding.player.pause();
        } else {
            binding.playPauseButton.setVisibility(View.GONE);
            binding.player.play();
        }
    }
}
