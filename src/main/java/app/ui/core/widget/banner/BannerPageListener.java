package app.ui.core.widget.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Keeps a looping {@link Banner} on its real pages: once a scroll settles on one of the padding
 * copies it jumps without animation to the page it repeats. It also moves the backdrop and the
 * indicator along with the pages.
 */
public class BannerPageListener implements ViewPager.OnPageChangeListener {
    public final Banner banner;

    public BannerPageListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int current = banner.items.get(position).position;
        int next = position + 1 < banner.items.size() ? banner.items.get(position + 1).position : current;
        if (banner.backdropView != null) banner.backdropView.blendImages(current, next, 1 - positionOffset);
        if (banner.indicatorView != null) banner.indicatorView.setPosition(current, next, 1 - positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        banner.pendingPage = position;
        if (banner.onPageChangeListener != null) {
            banner.onPageChangeListener.onPageSelected(banner.items.get(position).position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return;
        int size = banner.items.size();
        if (banner.pendingPage < banner.loopOffset) {
            banner.setCurrentItem(banner.pendingPage + size - 2 * banner.loopOffset, false);
        } else if (banner.pendingPage >= size - banner.loopOffset) {
            banner.setCurrentItem(banner.pendingPage - size + 2 * banner.loopOffset, false);
        }
    }
}
