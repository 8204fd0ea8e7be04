/*
 * Concrete binding for an item with a FrameLayout root, an ImageView and three TextViews. The
 * public constructor collects the tree into five slots, and the private one gives them all to
 * FrameTextBinding4. The dirty-flag methods track a pending rebind without binding any variables.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with a FrameLayout root, which the base class stores as frame.
 */
public class FrameItemBinding2 extends FrameTextBinding4 {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Four ids take slots 1 to 4 after the root in slot 0, which matches the count of 5 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zendavik.comic.R.id.image_view_132, 1);
    sViewsWithIds.put(com.zendavik.comic.R.id.text_view84, 2);
    sViewsWithIds.put(com.zendavik.comic.R.id.price_text, 3);
    sViewsWithIds.put(com.zendavik.comic.R.id.subtitle_view_459, 4);
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor lowers it to 1.
   */
  public long mDirtyFlags = -1L;

  public FrameItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FrameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (subtitle_view_459) is passed before slot 3 (price_text), following
    // FrameTextBinding4's parameter order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]
    );
    // frame is inherited and already set by super, so it can be used here.
    this.frame.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
