/*
 * Binds a six-view card layout into CardBannerBinding, whose ConstraintLayout argument is the root
 * in slot 0. Pending rebinds are tracked with a lock-guarded dirtyFlags value that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CoverCardBinding extends CardBannerBinding {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.zendavik.comic.R.id.card_root, 1);
    viewIdMap.put(com.zendavik.comic.R.id.cover_view, 2);
    viewIdMap.put(com.zendavik.comic.R.id.badge_image, 3);
    viewIdMap.put(com.zendavik.comic.R.id.label_text_444, 4);
    viewIdMap.put(com.zendavik.comic.R.id.more_icon, 5);
  }

  public CoverCardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots hold the root at 0 plus the five ids in viewIdMap at slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
  }

  private CoverCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ConstraintLayout comes from bindings[0], which is the root itself, so viewIdMap has no
    // entry for it.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // contentLayout is the superclass field set from bindings[0], and this line clears the tag
    // left on the root by mapping.
    this.contentLayout.setTag(null);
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
        dirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings, which then clears the flag.
    requestRebind();
  }
}
