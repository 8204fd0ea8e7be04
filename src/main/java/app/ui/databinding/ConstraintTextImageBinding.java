/*
 * Binds a constraint layout holding two image views and two text views, and evaluates no binding
 * expressions. Construction maps the views into a five-slot array, passes four of them to
 * ConstraintBindingBase and keeps the root itself, then marks the binding dirty and requests a
 * rebind, which executeBindings answers by clearing the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ConstraintTextImageBinding extends ConstraintBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.image_123, 2);
    sViewsWithIds.put(R.id.next_button, 3);
    sViewsWithIds.put(R.id.text_0bd, 4);
  }

  public ConstraintTextImageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConstraintTextImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: text_0bd in slot 4 comes
    // first, then slots 1, 2 and 3.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for view mapping, which mapBindings no longer needs once it
    // has run.
    this.constraintRoot.setTag(null);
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
