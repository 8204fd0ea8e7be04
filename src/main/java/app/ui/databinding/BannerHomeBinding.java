/*
 * Holds typed references to a home banner layout's views, including a nested binding for an
 * included layout, and links that nested binding back to this one. Subclasses pass in views they
 * have already located. The constructor stores them and sets the child's containing binding, so
 * rebind requests from the child go to this outer binding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class BannerHomeBinding extends ViewDataBinding {
    public final BannerSubscript bannerSubscript;
    public final BannerBackdropView bannerBackdrop;
    public final ConstraintLayout rootLayout;
    public final IncludeHomeBinding includedLayout;
    public final IndicatorView indicator;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final SpringScrollView scrollView;
    public final View space;

    /**
     * Each view argument is stored exactly as given. indexes is the local observable field count
     * handed to ViewDataBinding.
     */
    public BannerHomeBinding(Object component, View view, int indexes, BannerSubscript bannerSubscript, BannerBackdropView bannerBackdrop, ConstraintLayout rootLayout, IncludeHomeBinding includedLayout, IndicatorView indicator, RecyclerView recyclerView, SpringLayout springLayout, SpringScrollView scrollView, View space) {
        super(component, view, indexes);
        this.bannerSubscript = bannerSubscript;
        this.bannerBackdrop = bannerBackdrop;
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        // 被 include 的布局记住外层绑定
        ViewDataBinding binding = this.includedLayout;
        // The link is set only when a child binding was passed, so a null include does not throw
        // here.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.space = space;
    }

}
