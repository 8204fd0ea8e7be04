/*
 * Keeps a single SurfaceTexture for the player while its TextureView is detached and reattached.
 */
package app.comic.read.player;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.zendavik.comic.mvvm.view.widget.player.MPVV;

public class TextureListener implements TextureView.SurfaceTextureListener {
    public final MPVV player;

    public TextureListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first surface is stored, and preparation starts if a URL is already set; on later
        // calls the stored texture is put back so frames continue on the same surface.
        if (player.surfaceTexture == null) {
            player.surfaceTexture = surface;
            if (player.url != null) {
                player.prepare();
            }
        } else {
            player.textureView.setSurfaceTexture(player.surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture, which keeps the stored
        // surfaceTexture usable when the view returns.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
