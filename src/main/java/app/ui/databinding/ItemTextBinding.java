/*
 * Concrete binding for an item with a ConstraintLayout root, a nested ConstraintLayout, a
 * LinearLayout, two ImageViews and several TextViews. The public constructor collects eleven slots
 * with mapBindings. The private one passes every slot, root included, to PanelBinding and then
 * uses the inherited rootLayout. The remaining methods keep a single dirty bit for the rebind
 * cycle.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ItemTextBinding extends PanelBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Ten ids fill slots 1 to 10, and slot 0 is the root, hence the count of 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zendavik.comic.R.id.layout_home, 1);
    sViewsWithIds.put(com.zendavik.comic.R.id.sub3, 2);
    sViewsWithIds.put(com.zendavik.comic.R.id.price_text, 3);
    sViewsWithIds.put(com.zendavik.comic.R.id.title_057, 4);
    sViewsWithIds.put(com.zendavik.comic.R.id.sub1, 5);
    sViewsWithIds.put(com.zendavik.comic.R.id.sub2, 6);
    sViewsWithIds.put(com.zendavik.comic.R.id.fragment, 7);
    sViewsWithIds.put(com.zendavik.comic.R.id.ok, 8);
    sViewsWithIds.put(com.zendavik.comic.R.id.finish, 9);
    sViewsWithIds.put(com.zendavik.comic.R.id.sub5_4a9, 10);
  }

  public long mDirtyFlags = -1L;

  public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (layout_home) and slot 0, the root, are both ConstraintLayouts. A swap between them
    // would still compile, so PanelBinding's parameter order alone decides which field gets which.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8],
        (ConstraintLayout) bindings[1], (LinearLayout) bindings[7], (ConstraintLayout) bindings[0],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[10]
    );
    // rootLayout is inherited from PanelBinding and can only be used once super has returned.
    this.rootLayout.setTag(null);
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
