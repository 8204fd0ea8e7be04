/*
 * Binds a layout whose root is a FrameLayout, kept here as container. Its two views found by id, a
 * TextView and a plain View, are passed to SimpleDividerBinding. No variables are bound, so the
 * dirty flag only records a requested rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class SimpleFrameBinding extends SimpleDividerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.view3, 1);
    // Two ids plus the root give the 3 slots passed to mapBindings.
    sViewsWithIds.put(R.id.text_view83, 2);
  }

  @NonNull
  public final FrameLayout container;

  public SimpleFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds.
  private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // text_view83 from slot 2 is passed before view3 from slot 1, following SimpleDividerBinding's
    // parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    // Slot 0 is the root view itself.
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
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
