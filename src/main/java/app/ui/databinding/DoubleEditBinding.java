/*
 * Binds a constraint layout with two edit texts, a frame layout, two image views and two text
 * views, and evaluates no expressions. The public constructor maps all eight views, forwards them
 * to ReadTouchListener, records this binding on the root and calls invalidateAll so a rebind is
 * queued; executeBindings just clears the dirty flag that hasPendingBindings reads.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class DoubleEditBinding extends ReadTouchListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Ids map to slots 1 to 7 with the root at 0, which is why mapBindings is asked for 8 slots;
    // an id absent from the inflated layout leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.edit_text_first, 3);
    sViewsWithIds.put(R.id.phone_clear_button, 4);
    sViewsWithIds.put(R.id.second_input, 5);
    sViewsWithIds.put(R.id.action_text, 6);
    sViewsWithIds.put(R.id.label_text, 7);
  }

  public DoubleEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DoubleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7 and 6 are passed in that order, label_text before action_text, to match the
    // superclass parameters.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3], (EditText) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
