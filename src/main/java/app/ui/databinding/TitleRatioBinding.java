/*
 * Binds a linear layout holding a ratio image and three text views, with no binding expressions.
 * The constructor maps five slots, hands all of them, the root included, to ComicItem, clears the
 * tag of the inherited rootLayout field, records this binding on the root and calls invalidateAll
 * so a rebind is requested; executeBindings then only resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RatioImageView;

import androidx.databinding.DataBindingComponent;

public class TitleRatioBinding extends ComicItem {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.title_text_16b, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.text_view_second, 4);
  }

  public TitleRatioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TitleRatioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order puts the root from slot 0 third and text_view_second in slot
    // 4 ahead of tv_title in slot 3, so the casts follow that order rather than the slot numbers.
    super(bindingComponent, root, 0, (RatioImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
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
