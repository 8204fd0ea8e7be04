/*
 * Binds a frame root holding a linear layout and a text view, with no binding expressions. The
 * constructor maps three slots, passes slots 1 and 2 to LoadingToastBinding, keeps slot 0 as
 * frameRoot and calls invalidateAll, which sets the dirty flag and requests a rebind that
 * executeBindings settles by clearing it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;
import com.comic.app.databinding.LoadingToastBinding;

public class FrameTextBinding3 extends LoadingToastBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout frameRoot;

  /**
   * Starts at -1L so the binding reads as dirty from construction; only executeBindings brings it
   * to 0L.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  public FrameTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FrameTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2]);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    // Registers this binding on the root so DataBindingUtil can return it for that view.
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
