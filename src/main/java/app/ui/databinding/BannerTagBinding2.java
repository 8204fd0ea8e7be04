/*
 * Holds four views (Banner, FrameLayout, PercentView, TagView) as public final fields, filled once
 * by the constructor and reachable by callers without view lookups.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerTagBinding2 extends ViewDataBinding {
    public final com.melvitix.tool.widget.banner.Banner banner;
    public final com.melvitix.tool.widget.tag.TagView tagView;
    public final android.widget.FrameLayout frame;
    public final com.zendavik.comic.mvvm.view.widget.PercentView percentView;
    /**
     * Arguments arrive as banner, frame, percentView, tagView, which is not the field declaration
     * order, so a subclass must pass views in this parameter order.
     */
    public BannerTagBinding2(Object bindingComponent, View root, int localFieldCount
        , com.melvitix.tool.widget.banner.Banner banner
        , android.widget.FrameLayout frame
        , com.zendavik.comic.mvvm.view.widget.PercentView percentView
        , com.melvitix.tool.widget.tag.TagView tagView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.frame = frame;
        this.percentView = percentView;
        this.tagView = tagView;
    }
}
