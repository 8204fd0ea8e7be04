/*
 * Binds a layout with a LinearLayout root, kept as rootLayout, and passes four views found by id
 * to ItemPanelBinding: a VerifyTextView, a FrameLayout, an ImageView and a TextView. No variables
 * are bound, so the dirty flag only tracks a requested rebind. invalidateAll sets it and schedules
 * one, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;
import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class VerifyPanelBinding extends ItemPanelBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once in the static block below, before any constructor can read it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.edit_text, 3);
    sViewsWithIds.put(R.id.next_button, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public VerifyPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds.
  private VerifyPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // edit_text from slot 3 is passed first because ItemPanelBinding takes the VerifyTextView
    // before the other views.
    super(bindingComponent, root, 0
        , (VerifyTextView) bindings[3]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root view itself.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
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

  /**
   * With nothing to write to the views, a rebind only clears the flag.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
