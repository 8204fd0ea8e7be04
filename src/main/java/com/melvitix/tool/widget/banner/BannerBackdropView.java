/*
 * Stacks full-size images under a translucent dark mask and cross-fades between two of them by
 * alpha. setImageUrls replaces all children and records the images in imageViews, which
 * blendImages then drives. The mask is not in that list, so it stays visible above whatever is
 * blended.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zendavik.comic.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.core.widget.banner.ImageLoader;

/**
 * 背景图，切换时按透明度淡入淡出
 */
public class BannerBackdropView extends FrameLayout {

    public List<View> imageViews;
    public ImageLoader imageLoader;

    public BannerBackdropView(Context context) {
        super(context);
    }

    public BannerBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private View getMask() {
        FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        View mask = new View(getContext());
        mask.setLayoutParams(lp);
        mask.setBackgroundResource(R.color.transparent_black_10);
        return mask;
    }

    /**
     * Images load only if an ImageLoader was set before this call. Each URL becomes one child in
     * list order, and the mask is added last so it draws on top; the call ends showing only the
     * first image.
     */
    public void setImageUrls(List<?> urls) {
        removeAllViews();
        imageViews = new ArrayList<>();
        for (Object url : urls) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) imageLoader.load(getContext(), url, imageView);
            imageViews.add(imageView);
            addView(imageView);
        }
        addView(getMask());
        blendImages(0, 0, 1);
    }

    /**
     * Needs setImageUrls to have run first. Image n gets opacity, n1 gets 1 - opacity, and every
     * other image is hidden, so (2, 3, 0.25) gives 0.25 and 0.75. When n equals n1 the first
     * branch wins, so (0, 0, 1) shows image 0 alone.
     */
    public void blendImages(int n, int n1, float opacity) {
        for (int i = 0; i < imageViews.size(); i++) {
            if (i == n) {
                imageViews.get(i).setAlpha(opacity);
            } else if (i == n1) {
                imageViews.get(i).setAlpha(1 - opacity);
            } else {
                imageViews.get(i).setAlpha(0);
            }
        }
    }
}
