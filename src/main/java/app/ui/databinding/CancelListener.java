/*
 * Binds a layout of seven views, a ConstraintLayout root plus six views found by id, to the
 * NightModeClickListener fields by casting each view into place. No variables or expressions are
 * bound, so the dirty flag only records whether a rebind was requested. invalidateAll sets the
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class CancelListener extends NightModeClickListener {
  public static final ViewDataBinding.IncludedLayouts sIncludes2 = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the root
   * view, so the ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();

  /**
   * Starts at -1 with all bits set, then the constructor's invalidateAll replaces it with 0x1;
   * every read and write holds this binding's monitor.
   */
  public long mDirtyFlags2 = -1;

  static {
    sViewsWithIds2.put(R.id.main_layout, 1);
    sViewsWithIds2.put(R.id.back_button, 2);
    sViewsWithIds2.put(R.id.value_text, 3);
    sViewsWithIds2.put(R.id.edit_text, 4);
    sViewsWithIds2.put(R.id.action_text, 5);
    sViewsWithIds2.put(R.id.login_button, 6);
  }

  public CancelListener(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is the root's slot plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes2, sViewsWithIds2));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds2.
  private CancelListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: back_button in slot 2
    // becomes clearIcon, and login_button in slot 6 becomes titleText.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.rootLayout2.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags2 = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags2 != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags2 = 0;
    }
  }

}
