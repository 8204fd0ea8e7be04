package app.ui.core.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Display style 1 of a {@link Banner}: the pages beside the current one are drawn smaller
 * (cardScale, 0.8 when unset) and pulled in by the width divided by cardOffset.
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {
    public final Banner banner;

    public BannerPageTransformer(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void transformPage(View page, float position) {
        if (banner.displayStyle != 1) return;
        position = Math.max(-1, Math.min(1, position));
        float closeness = 1 - Math.abs(position);
        float scale = banner.cardScale == 0 ? 0.8f : banner.cardScale;
        float value = scale + (1 - scale) * closeness;
        page.setScaleX(value);
        page.setScaleY(value);
        if (banner.cardOffset != 0) {
            page.setTranslationX(-position * banner.getWidth() / banner.cardOffset * (1 - closeness));
        }
    }
}
