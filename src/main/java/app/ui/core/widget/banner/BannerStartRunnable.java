package app.ui.core.widget.banner;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Posted by {@link Banner#setImages}: once laid out, shows the first real page.
 */
public class BannerStartRunnable implements Runnable {
    public final Banner banner;

    public BannerStartRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.setCurrentItem(banner.loopOffset, false);
    }
}
