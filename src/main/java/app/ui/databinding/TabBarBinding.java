/*
 * Binds a four-view tab bar layout into ImageLinearTextBinding, keeping its FrameLayout root in
 * frameRoot. Pending rebinds are tracked with a lock-guarded dirtyFlags value.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TabBarBinding extends ImageLinearTextBinding {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final FrameLayout frameRoot;
  static {
    viewIdMap.put(com.zendavik.comic.R.id.linear_layout, 1);
    viewIdMap.put(com.zendavik.comic.R.id.cover_image, 2);
    viewIdMap.put(com.zendavik.comic.R.id.next_button, 3);
  }

  public TabBarBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root at 0 and the mapped ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
  }

  private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is image, linear layout, then text, so the slots go 2, 1, 3 rather than
    // in id order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.frameRoot = (FrameLayout) bindings[0];
    // Clears the tag that was used to match the root during mapping.
    this.frameRoot.setTag(null);
    // Registers this binding on the root view under the library's data binding tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
