package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with a ConstraintLayout root, passed as the first base argument and stored by the base
 * as constraintLayout.
 */
public class EditFormBinding5 extends EditFormBinding4 {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Nine views in slots 1 to 9. Slot 0 is the root, so the total is 10.
    sViewsWithIds.put(2131230943, 1);
    sViewsWithIds.put(2131231007, 2);
    sViewsWithIds.put(2131230929, 3);
    sViewsWithIds.put(2131231045, 4);
    sViewsWithIds.put(2131230934, 5);
    sViewsWithIds.put(2131231878, 6);
    sViewsWithIds.put(2131230931, 7);
    sViewsWithIds.put(2131231065, 8);
    sViewsWithIds.put(2131231832, 9);
  }

  public long mDirtyFlags = -1L;

  public EditFormBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // EditText slots 3, 7 and 5 are passed in that order. A cast that does not match the layout's
    // view fails when the binding is constructed.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3],
        (EditText) bindings[7], (EditText) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[4], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]
    );
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called after setTag so the pending rebind targets a registered binding.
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
    // True from construction until executeBindings clears the flags.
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
