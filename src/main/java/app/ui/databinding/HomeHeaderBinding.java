/*
 * Binds a layout that has nine views found by id and no included layouts. The public constructor
 * maps the view tree into a 10-slot array, with the root in slot 0, and passes the slots to the
 * parent in its parameter order. After that the binding registers itself on the root and marks
 * itself dirty. executeBindings sets no view values; it only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;
import app.comic.ui.databinding.ActivityAboutBinding;

public class HomeHeaderBinding extends ActivityAboutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.privacy_policy, 4);
    sViewsWithIds.put(R.id.user_agreement, 5);
    sViewsWithIds.put(R.id.version_text, 6);
    sViewsWithIds.put(R.id.text_4ac, 7);
    sViewsWithIds.put(R.id.recharge_agreement, 8);
    sViewsWithIds.put(R.id.text_44b, 9);
  }

  public long mDirtyFlags = -1L;

  public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 10 covers the root in slot 0 plus the nine id slots, 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: for example, slot 9 is passed
    // before slot 8.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1],
        (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[9],
        (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7]);
    // rootLayout belongs to the parent class. Its tag is cleared once mapping has finished reading
    // it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With zero local fields, this single bit records the rebind request. hasPendingBindings
        // reports true until executeBindings sets the flag back to zero.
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
