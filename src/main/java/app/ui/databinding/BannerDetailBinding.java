/*
 * Wires up a layout whose root frame holds a linear content area, which includes a second layout,
 * plus nine more views found by id. The public constructor maps the view tree into an 11-slot
 * array and passes the slots to the parent class. The private constructor then clears tags,
 * registers itself on the root and marks everything dirty. Dirty state and execution are shared
 * with the included binding: it is invalidated, checked and executed together with this one.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;
import com.zendavik.comic.R;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

import androidx.databinding.DataBindingComponent;

public class BannerDetailBinding extends BannerHomeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 11 to match the binding array. The entry at slot 1 says the view in slot 1 includes
    // include_home, and that layout's binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"include_home"},
            new int[] {2},
            new int[] {R.layout.include_home});
    // Maps each view id to its slot, for example recycler_view to slot 10. Slots 0 to 2 are not
    // listed because they hold the root, the content layout and the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_backdrop, 3);
    sViewsWithIds.put(R.id.space, 4);
    sViewsWithIds.put(R.id.spring_layout, 5);
    sViewsWithIds.put(R.id.scroll_view_3e6, 6);
    sViewsWithIds.put(R.id.main_layout, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.indicator, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  public final FrameLayout rootFrame;
  public final LinearLayout contentLayout;

  public long mDirtyFlags = -1L;

  public BannerDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BannerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order: slot 8 goes first and
    // slot 4 goes last. Swapping two casts of the same type would bind the wrong view with no
    // error.
    super(bindingComponent, root, 1, (BannerSubscript) bindings[8], (BannerBackdropView) bindings[3],
        (ConstraintLayout) bindings[7], (IncludeHomeBinding) bindings[2],
        (IndicatorView) bindings[9], (RecyclerView) bindings[10], (SpringLayout) bindings[5],
        (SpringScrollView) bindings[6], (View) bindings[4]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Runs after super, so the includedLayout field of the parent is already set when
    // invalidateAll uses it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is marked dirty in the same call, so both refresh on one rebind.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts here even when this binding's own flags are
    // zero.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Sets no view values of its own; it only clears the flag and runs the included binding.
    executeBindingsOn(includedLayout);
  }
}
