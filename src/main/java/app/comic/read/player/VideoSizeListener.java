/*
 * Resizes the player's TextureView, centred in a FrameLayout, to match the video's aspect ratio
 * whenever the video size changes. Scale type 102 scales the video to cover the whole view and
 * lets the excess overflow; every other type fits the whole video inside the view.
 */
package app.comic.read.player;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.zendavik.comic.mvvm.view.widget.player.MPVV;

public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final MPVV player;

    public VideoSizeListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        player.videoWidth = width;
        player.videoHeight = height;

        int videoViewWidth = player.getWidth();
        int videoViewHeight = player.getHeight();
        int finalW = videoViewWidth, finalH = videoViewHeight;

        float videoWidth = player.videoWidth;
        float videoHeight = player.videoHeight;

        // The view's ratio is stored on the player as aspectRatio, and comparing the video's ratio
        // with it decides which side limits the scaling.
        player.aspectRatio = 1.0f * videoViewWidth / videoViewHeight;

        float videoAspectRatio = 1.0f * videoWidth / videoHeight;

        // 缩放模式102按比例铺满裁剪，其余按比例完整显示
        if (videoAspectRatio > player.aspectRatio) {
            if (player.scaleType == 102) {
                float scale = 1.0f * videoViewHeight / videoHeight;
                finalW = (int) (videoWidth * scale);
                finalH = (int) (videoHeight * scale);
            } else {
                float scale = 1.0f * videoViewWidth / videoWidth;
                finalH = (int) (videoHeight * scale);
            }
        } else {
            // Here the video is relatively taller: type 102 matches the view width and lets the
            // height overflow, while other types keep the view height and derive the width from
            // it.
            if (player.scaleType == 102) {
                float scale = 1.0f * videoViewWidth / videoWidth;
                finalW = (int) (videoWidth * scale);
                finalH = (int) (videoHeight * scale);
            } else {
                finalW = (int) (1.0f * videoViewHeight / videoHeight * videoWidth);
            }
        }

        player.textureView.setLayoutParams(new FrameLayout.LayoutParams(finalW, finalH, Gravity.CENTER));
    }
}
