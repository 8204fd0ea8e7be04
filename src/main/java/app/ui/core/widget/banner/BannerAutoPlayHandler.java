package app.ui.core.widget.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Receives the auto-play ticks of a {@link Banner} on the main thread and moves it one page on.
 */
public class BannerAutoPlayHandler extends Handler {
    public final Banner banner;

    public BannerAutoPlayHandler(Banner banner) {
        super(Looper.getMainLooper());
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && banner.items != null) {
            int next = banner.getCurrentItem() + 1;
            // The last page is a copy of the second image: jump back to the real first one.
            if (next < banner.items.size() - 1) {
                banner.setCurrentItem(next);
            } else {
                banner.setCurrentItem(banner.loopOffset, false);
                banner.setCurrentItem(banner.loopOffset + 1);
            }
        }
    }
}
