/*
 * Binds a layout with four images and six texts under a root ConstraintLayout, with no included
 * layouts. The constructor maps 11 slots, hands slots 1 to 10 to the parent, and keeps the root in
 * its own field. It then clears the root tag, registers on the root and marks itself dirty.
 * executeBindings sets no values; it only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class MenuItemBinding extends ImageTextBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view4, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.info_one, 3);
    sViewsWithIds.put(R.id.second_image, 4);
    sViewsWithIds.put(R.id.fourth_image, 5);
    sViewsWithIds.put(R.id.first_image, 6);
    sViewsWithIds.put(R.id.third_image, 7);
    sViewsWithIds.put(R.id.first_text, 8);
    sViewsWithIds.put(R.id.count_view, 9);
    sViewsWithIds.put(R.id.subtitle_view, 10);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root in slot 0 and the ten id views in slots 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order. For example, first_image (slot 6) is passed first
    // and text_view4 (slot 1) is passed last, so a reordered list would bind views to the wrong
    // fields.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[4],
        (ImageView) bindings[7], (ImageView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[10],
        (TextView) bindings[9], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapping read from the root, leaving the tag free for other use.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
