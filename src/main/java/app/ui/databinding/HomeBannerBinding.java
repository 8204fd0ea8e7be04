/*
 * Binds the home banner layout, which contains an included include_home layout, to
 * BannerHomeBinding. includeLayouts tells mapBindings to create a child binding for that include
 * and place it in slot 2, and viewIdMap places the other views in slots 3 to 10. The root and its
 * LinearLayout child fill slots 0 and 1. Each lifecycle method also works on the included binding:
 * executeBindings runs it, hasPendingBindings asks it, and invalidateAll invalidates it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public class HomeBannerBinding extends BannerHomeBinding {
  public static final IncludedLayouts includeLayouts;
  static {
    // Sized 11 to match the bindings array, because entries are keyed by the index of the view
    // that holds the include.
    includeLayouts = new IncludedLayouts(11);
    // Index 1, the contentLayout, holds one include: the layout named include_home, placed at
    // bindings[2] and inflated from R.layout.include_home.
    includeLayouts.layouts[1] =
        new String[] {"include_home"};
    includeLayouts.indexes[1] =
        new int[] {2};
    includeLayouts.layoutIds[1] =
        new int[] {com.zendavik.comic.R.layout.include_home};
  }
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final FrameLayout bannerFrame;
  public final LinearLayout contentLayout;
  static {
    viewIdMap.put(com.zendavik.comic.R.id.banner_backdrop, 3);
    viewIdMap.put(com.zendavik.comic.R.id.space, 4);
    viewIdMap.put(com.zendavik.comic.R.id.spring_layout, 5);
    viewIdMap.put(com.zendavik.comic.R.id.scroll_view_3e6, 6);
    viewIdMap.put(com.zendavik.comic.R.id.main_layout, 7);
    viewIdMap.put(com.zendavik.comic.R.id.banner, 8);
    viewIdMap.put(com.zendavik.comic.R.id.indicator, 9);
    viewIdMap.put(com.zendavik.comic.R.id.recycler_view, 10);
  }

  public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includeLayouts, viewIdMap));
  }

  private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, and bindings[2] arrives already as an IncludeHomeBinding
    // rather than as a plain view.
    super(bindingComponent, root, 1
        , (BannerSubscript) bindings[8]
        , (BannerBackdropView) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (IncludeHomeBinding) bindings[2]
        , (IndicatorView) bindings[9]
        , (RecyclerView) bindings[10]
        , (SpringLayout) bindings[5]
        , (SpringScrollView) bindings[6]
        , (View) bindings[4]
        );
    this.bannerFrame = (FrameLayout) bindings[0];
    this.bannerFrame.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Runs after the flag is cleared and outside the lock, so the included layout's pending
    // bindings are applied in the same pass.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, and bit 0x1 below it matches the one local field
        // passed to the superclass.
        dirtyFlags = 0x2L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }
}
