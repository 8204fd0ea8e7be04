/*
 * Sizes a reader item's container and cover from the container's current width, then shows the
 * bitmap.
 */
package app.ui.fragment;

import android.graphics.Bitmap;

public class ImageHeightRunnable implements Runnable {

    public final Bitmap bitmap;
    public final ChapterPageHandler.ReaderAdapter.ItemViewHolder holder;

    public ImageHeightRunnable(ChapterPageHandler.ReaderAdapter.ItemViewHolder holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Height follows the container width at a 3.67:1 ratio
        int width = holder.binding.container.getWidth();
        // The height is truncated to an int. For example, a width of 1080 gives 294, and a
        // container not yet laid out has width 0 and so gets height 0.
        holder.binding.container.getLayoutParams().height = (int) (width / 3.67f);
        holder.binding.cover.getLayoutParams().height = holder.binding.container.getLayoutParams().height;
        holder.imageView.setImageBitmap(bitmap);
    }
}
