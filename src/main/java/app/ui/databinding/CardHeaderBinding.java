/*
 * Binds a layout with a ConstraintLayout root and four views found by id. The image view and three
 * text views go to ImageTextBinding, and the root is kept here. With no variables bound, the dirty
 * flag only tracks a requested rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class CardHeaderBinding extends ImageTextBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot indices for mapBindings; slot 0 is the root, so the indices start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.image_view4, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.text_view75, 3);
    sViewsWithIds.put(R.id.text_view56, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public CardHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds.
  private CardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows ImageTextBinding's parameters: text_view56 in slot 4 is passed before tv_title
    // in slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is the layout's root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it here.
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
