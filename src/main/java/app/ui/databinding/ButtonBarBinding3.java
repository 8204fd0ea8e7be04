/*
 * Concrete binding for a layout whose FrameLayout root holds a label TextView, a LinearLayout and
 * two Buttons. The public constructor has mapBindings collect the tree into five slots. The
 * private constructor hands four of them to ButtonBarBase and keeps slot 0 as rootFrame. No
 * variables are bound, so the dirty-flag methods only track whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ButtonBarBinding3 extends ButtonBarBase {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot for mapBindings. Slot 0 is reserved for the root, so the ids take
   * slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zendavik.comic.R.id.label_view, 1);
    sViewsWithIds.put(com.zendavik.comic.R.id.linear_layout, 2);
    sViewsWithIds.put(com.zendavik.comic.R.id.button_052, 3);
    sViewsWithIds.put(com.zendavik.comic.R.id.button_051, 4);
  }

  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public ButtonBarBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ButtonBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (button_051) comes before slot 3 (button_052) because the argument order has to match
    // ButtonBarBase's constructor, not the slot numbers.
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[3], (LinearLayout) bindings[2],
        (TextView) bindings[1]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
