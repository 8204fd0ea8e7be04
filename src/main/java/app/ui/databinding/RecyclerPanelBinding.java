/*
 * Binds a three-view panel into FragmentRecommendBinding, where the root SpringLayout in slot 0
 * holds a LinearLayout and a RecyclerView at slots 1 and 2. Pending rebinds are tracked with a
 * lock-guarded dirtyFlags value.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class RecyclerPanelBinding extends FragmentRecommendBinding {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.zendavik.comic.R.id.tag_container, 1);
    viewIdMap.put(com.zendavik.comic.R.id.recycler_view, 2);
  }

  public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
  }

  private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (SpringLayout) bindings[0]
        );
    // springLayout is the superclass field set from bindings[0], the root, and its mapping tag is
    // cleared here.
    this.springLayout.setTag(null);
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
    // Setting 0x1 and then calling requestRebind leaves hasPendingBindings true until the
    // scheduled executeBindings clears it.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
