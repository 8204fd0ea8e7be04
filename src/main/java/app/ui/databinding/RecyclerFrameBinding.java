/*
 * Binds a frame layout wrapping a single recycler view, with no binding expressions. The
 * constructor maps two slots, passes the recycler view to RecyclerBinding and keeps the root as
 * frameRoot, then marks the binding dirty and requests a rebind; executeBindings only resets the
 * flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class RecyclerFrameBinding extends RecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout frameRoot;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // recycler_view is the only mapped id, so it takes slot 1 after the root at slot 0 and
    // mapBindings needs 2 slots.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public RecyclerFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    // Stores this binding under the dataBinding key so it can be fetched back from the root view.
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
