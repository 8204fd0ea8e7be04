/*
 * Binds a constraint layout holding three text views, with no binding expressions. The constructor
 * maps four slots, passes slots 1, 3 and 2 to TextBaseBinding in that order, keeps slot 0 as
 * constraintRoot and calls invalidateAll; the rebind it requests reaches executeBindings, which
 * only clears the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ThreeTextBinding extends TextBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // image_view4 is mapped into slot 1 and cast to TextView below, so the view with that id in
    // the layout must be a TextView or a subclass of it.
    sViewsWithIds.put(R.id.image_view4, 1);
    sViewsWithIds.put(R.id.text_view75, 2);
    sViewsWithIds.put(R.id.text_view56, 3);
  }

  public ThreeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.constraintRoot = (ConstraintLayout) bindings[0];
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
