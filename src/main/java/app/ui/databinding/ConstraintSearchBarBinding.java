/*
 * Binds a constraint layout holding an edit text, a frame layout, two image views and a text view,
 * and evaluates no binding expressions. The constructor maps the root and five id-matched views
 * into a six-slot array, passes all six to SearchBarBinding in its parameter order, records this
 * binding on the root and marks everything dirty; a later executeBindings pass only resets the
 * dirty flag.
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

public class ConstraintSearchBarBinding extends SearchBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1L counts as dirty until invalidateAll sets it to 1L; executeBindings stores 0L, the only
   * value for which hasPendingBindings returns false.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.first_input, 3);
    sViewsWithIds.put(R.id.password_clear_button, 4);
    sViewsWithIds.put(R.id.label_text, 5);
  }

  public ConstraintSearchBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConstraintSearchBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the layout: slot 0 is the ConstraintLayout root and slot 1 the
    // main_layout FrameLayout, so a view type changed in the XML throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
    this.constraintLayout.setTag(null);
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
