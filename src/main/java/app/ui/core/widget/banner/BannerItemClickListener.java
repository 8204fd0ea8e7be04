package app.ui.core.widget.banner;

import android.view.View;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Reports a tap on a page of a {@link Banner} with the index of its image.
 */
public class BannerItemClickListener implements View.OnClickListener {
    public final Banner banner;
    public final Banner.Item item;

    public BannerItemClickListener(Banner banner, Banner.Item item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (banner.onItemClickListener != null) {
            banner.onItemClickListener.onItemClick(view, item.position);
        }
    }
}
