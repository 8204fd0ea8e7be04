/*
 * Binds a four-view layout through three steps. The static viewIdMap tells mapBindings which array
 * slot each id fills, the private constructor hands those slots to the superclass, and the
 * lock-guarded dirtyFlags methods track whether a rebind is pending. executeBindings writes
 * nothing to any view; it only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.zendavik.comic.mvvm.view.widget.PercentView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.tag.TagView;

public class BannerTagBinding extends BannerTagBinding2 {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.zendavik.comic.R.id.banner, 1);
    viewIdMap.put(com.zendavik.comic.R.id.percent_view, 2);
    viewIdMap.put(com.zendavik.comic.R.id.next_button, 3);
  }

  public BannerTagBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 4 is one more than the highest slot in viewIdMap, which is 3, because slot 0
    // holds the tagged root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
  }

  private BannerTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (FrameLayout) bindings[0]
        , (PercentView) bindings[2]
        , (TagView) bindings[3]
        );
    // Clears the tag that mapBindings matched the root on, returning it to null.
    this.frame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 makes hasPendingBindings report true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
