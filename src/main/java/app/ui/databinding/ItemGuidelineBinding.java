package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with a ConstraintLayout root and no variables, so binding only clears the
 * dirty flag.
 */
public class ItemGuidelineBinding extends ReadSettingBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so entries start at
   * 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131231938, 1);
    sViewsWithIds.put(2131231950, 2);
    sViewsWithIds.put(2131231577, 3);
    sViewsWithIds.put(2131230974, 4);
    sViewsWithIds.put(2131231530, 5);
    sViewsWithIds.put(2131231566, 6);
    sViewsWithIds.put(2131231068, 7);
    sViewsWithIds.put(2131230975, 8);
    sViewsWithIds.put(2131231906, 9);
    sViewsWithIds.put(2131231821, 10);
    sViewsWithIds.put(2131230866, 11);
  }

  /**
   * Starts with every bit set, so bindings count as pending before the first invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ItemGuidelineBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count is the map's entries plus the root: 11 entries give 12 slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in that slot, or construction throws ClassCastException.
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[11], (Guideline) bindings[4], (Guideline) bindings[8],
        (ImageView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[3],
        (TextView) bindings[10], (TextView) bindings[9], (View) bindings[1], (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be found later from its root view.
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the first rebind sees every field assigned.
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
