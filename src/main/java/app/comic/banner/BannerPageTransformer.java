/*
 * Scales and shifts ViewPager pages for a BannerSubscript whose displayStyle is 1, so the centred
 * page is full size and its neighbours shrink toward pageRatio; other styles leave pages
 * untouched.
 */
package app.comic.banner;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;

/**
 * 轮播图变形动画
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {

    public final BannerSubscript banner;

    public BannerPageTransformer(BannerSubscript banner) {
        this.banner = banner;
    }

    @Override
    public void transformPage(View page, float position) {
        if (banner.displayStyle != 1) return;
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // tempScale is 1 for the centred page and falls linearly to 0 one page away, e.g. position
        // -0.5 gives 0.5.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        if (banner.pageRatio == 0) {
            banner.pageRatio = 0.8f;
        }
        float slope = (1 - banner.pageRatio) / 1;
        // With pageRatio 0.8 and tempScale 0.5 the scale is 0.8 + 0.2 * 0.5 = 0.9.
        float scaleValue = banner.pageRatio + slope * tempScale;
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // A zero scaleRatio returns before the division, keeping the scale but applying no
            // translation.
            if(banner.scaleRatio == 0){
                return;
            }
            page.setTranslationX(-position * banner.getWidth() / banner.scaleRatio
                    * (1 - tempScale));
            page.setTranslationZ(tempScale);
        }
    }
}
