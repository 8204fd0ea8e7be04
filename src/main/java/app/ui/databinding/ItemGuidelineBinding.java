/*
 * Concrete binding for a ConstraintLayout item with two Guidelines, a cover image, an avatar, a
 * close icon, text fields and a divider. mapBindings collects twelve slots. The private
 * constructor hands slots 1 to 11 to ReadSettingBinding and keeps slot 0 itself as rootLayout.
 * mDirtyFlags, guarded by the instance lock, tells whether a rebind is pending.
 */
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

public class ItemGuidelineBinding extends ReadSettingBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Eleven ids take slots 1 to 11 after the root, which gives the count of 12 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zendavik.comic.R.id.divider_line_4c2, 1);
    sViewsWithIds.put(com.zendavik.comic.R.id.status_text_4ce, 2);
    sViewsWithIds.put(com.zendavik.comic.R.id.close_image, 3);
    sViewsWithIds.put(com.zendavik.comic.R.id.end_guideline, 4);
    sViewsWithIds.put(com.zendavik.comic.R.id.content_layout_32a, 5);
    sViewsWithIds.put(com.zendavik.comic.R.id.title_text_34e, 6);
    sViewsWithIds.put(com.zendavik.comic.R.id.cover_image_15c, 7);
    sViewsWithIds.put(com.zendavik.comic.R.id.start_guideline, 8);
    sViewsWithIds.put(com.zendavik.comic.R.id.count_text_4a2, 9);
    sViewsWithIds.put(com.zendavik.comic.R.id.label_view, 10);
    sViewsWithIds.put(com.zendavik.comic.R.id.avatar_image, 11);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ItemGuidelineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows ReadSettingBinding's parameters: slot 11 (avatar_image) comes first, and
    // slot 4 (end_guideline) comes before slot 8 (start_guideline). Slot 1 (divider_line_4c2) is
    // cast only to View.
    super(bindingComponent, root, 0, (ImageView) bindings[11], (Guideline) bindings[4], (Guideline) bindings[8],
        (ImageView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[3],
        (TextView) bindings[10], (TextView) bindings[9], (View) bindings[1], (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use when they
    // write them.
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
