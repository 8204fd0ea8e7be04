/*
 * Binds one video player row per string item. Row 0 is handed to a PlayerCallback set from outside
 * to start it. Each bound row starts with its play/pause button hidden and its loading view shown.
 * Taps on the bottom bar toggle playback through PlayToggleClickListener.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.PlayerControlBinding;
import com.zendavik.comic.R;

public class VideoPlayerAdapter extends BaseBindingAdapter<String> {
    public PlayerCallback listener;

    public VideoPlayerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding itemHolder, String item, int position) {
        PlayerControlBinding holder = (PlayerControlBinding) itemHolder;
        holder.player.setScaleType(102);

        // 设置首个播放器
        if (listener != null && position == 0) {
            // Only position 0 goes to the callback, and nothing is called when the listener is
            // null.
            listener.setupFirstPlayer(holder.player, holder.loadingView, holder.progressBar);
        }

        // These reset values apply to every row, whether or not the callback ran for it.
        holder.playPauseButton.setPlaying(true);
        holder.playPauseButton.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.bottomBar.setOnClickListener(new PlayToggleClickListener(this, holder));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video;
    }

    /**
     * Implemented outside the adapter to receive the first row's player, loading and progress
     * views.
     */
    public interface PlayerCallback {
        void setupFirstPlayer(View player, View loadingView, View progressBar);
    }
}
