/*
 * A FrameLayout video player that fills itself with a TextureView and drives one MediaPlayer
 * created in init, passing itself to the texture, size, prepared, completion and progress helpers.
 * setUrl stores the address and calls prepare, which does nothing until surfaceTexture has been
 * set, so a URL set too early must be prepared again later. play and pause forward to the player,
 * tell playListener, and turn the keep-screen-on flag of the host activity's window on or off.
 */
package com.zendavik.comic.mvvm.view.widget.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.auth.sdk.util.AppUtils;
import app.comic.read.player.CompletionListener;
import app.comic.read.player.ProgressHandler;
import app.comic.read.player.PreparedListener;
import app.comic.read.player.TextureListener;
import app.comic.read.player.VideoSizeListener;

public class MPVV extends FrameLayout {
    public String url;
    public Context context;
    public TextureView textureView;
    public float aspectRatio;
    public SurfaceTexture surfaceTexture;
    public MediaPlayer mediaPlayer;
    /**
     * Kept only so the previous Surface can be released when prepare attaches a new one.
     */
    private Surface surface;
    public OnPlayListener playListener;
    public OnProgressListener progressListener;
    public Activity activity;
    public int scaleType = 101;
    public Handler handler;
    public int videoWidth;
    public int videoHeight;

    public MPVV(Context context) {
        super(context);
        init(context);
    }

    public MPVV(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnPlayListener(OnPlayListener l) {
        this.playListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        this.progressListener = l;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setUrl(String url) {
        this.url = url;
        prepare();
    }

    public final void init(Context ctx) {
        this.context = ctx;
        // play and pause use this activity's window, so it must resolve to an Activity.
        activity = AppUtils.getActivity(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureListener(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        textureView.setLayoutParams(params);
        addView(textureView);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        handler = new ProgressHandler(this);
        handler.sendEmptyMessage(0);
    }

    public void play() {
        if (mediaPlayer != null) {
            if (playListener != null) {
                playListener.onPlay();
            }
            mediaPlayer.start();
            // The screen stays on while playing; pause clears the flag again.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            if (playListener != null) {
                playListener.onPause();
            }
            mediaPlayer.pause();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final void prepare() {
        // With no SurfaceTexture yet the call is skipped and the player stays as it was.
        if (null != surfaceTexture) {
            try {
                // reset puts the player back to idle so that setDataSource is allowed again when
                // the URL changes.
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                Surface newSurface = new Surface(surfaceTexture);
                // The new Surface is attached before the old one is released, so the player is
                // never left holding a released surface.
                mediaPlayer.setSurface(newSurface);
                if (surface != null) {
                    surface.release();
                }
                surface = newSurface;
                mediaPlayer.setDataSource(url);
                // prepareAsync returns at once and readiness is reported later to
                // PreparedListener; onStart fires when loading is requested, not when the video is
                // ready.
                mediaPlayer.prepareAsync();
                Log.d("mpvv", "prepareAsync");
                if (playListener != null) {
                    playListener.onStart();
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL or a wrong player state, is only printed, and the
                // listener is not told.
                e.printStackTrace();
            }
        }
    }

    public interface OnPlayListener {
        void onStart();

        void onPlay();

        void onPause();
    }

    public interface OnProgressListener {
        void onProgress(int position);
    }
}
