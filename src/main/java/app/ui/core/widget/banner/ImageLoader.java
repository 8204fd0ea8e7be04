package app.ui.core.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (a URL or a resource) into an ImageView; Banner, BannerSubscript and
 * BannerBackdropView call it for every page they build.
 */
public interface ImageLoader {
    void load(Context context, Object path, ImageView imageView);
}
