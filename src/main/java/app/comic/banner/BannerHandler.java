/*
 * Handles carousel messages for a BannerSubscript; only a message whose what is 1 acts, moving the
 * banner one page past its startPosition.
 */
package app.comic.banner;

import android.os.Handler;
import android.os.Message;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;

/**
 * 轮播图处理
 */
public class BannerHandler extends Handler {

    public final BannerSubscript banner;

    public BannerHandler(BannerSubscript banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            int position = banner.startPosition + 1;
            if (banner.items != null) {
                // With 6 items and startPosition 4, position 5 is not below 5, so the banner snaps
                // to page 2 without animation and then animates to page 3.
                if (position < banner.items.size() - 1) {
                    banner.setCurrentItem(position);
                } else {
                    banner.setCurrentItem(2, false);
                    banner.setCurrentItem(3);
                }
            }
        }
    }
}
