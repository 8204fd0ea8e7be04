/*
 * Binds a layout with a LinearLayout root to PagerBaseBinding. It passes a header LinearLayout, a
 * next-button TextView and a ViewPager, each found by id. No variables are bound, so the dirty
 * flag only tracks a requested rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class PagerBinding extends PagerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.next_button, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    // header_layout_329 goes to slot 3 and is cast to LinearLayout below; three ids plus the root
    // make the 4 slots given to mapBindings.
    sViewsWithIds.put(R.id.header_layout_329, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public PagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds.
  private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is passed first because PagerBaseBinding takes the LinearLayout before the TextView
    // and ViewPager.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (ViewPager) bindings[2]
        );
    // Slot 0 is the root view itself.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
