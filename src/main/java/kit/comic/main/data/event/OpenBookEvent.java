package kit.comic.main.data.event;

import android.graphics.Bitmap;

/**
 * Asks the main screen to open a book: the cover opens from the point (width, height) where it was
 * tapped, then the reader starts on the comic.
 */
public class OpenBookEvent {
    public final String comicId;
    public final Bitmap cover;
    public final int width;
    public final int height;

    public OpenBookEvent(String comicId, Bitmap cover, int width, int height) {
        this.comicId = comicId;
        this.cover = cover;
        this.width = width;
        this.height = height;
    }
}
