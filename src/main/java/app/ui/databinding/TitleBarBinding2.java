/*
 * Binds a title bar layout into FrameTextBinding2. mapBindings fills six slots, and the
 * constructor passes slots 1 to 5 to the superclass while keeping the LinearLayout root as
 * rootLayout. A lock-guarded dirtyFlags value records whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendavik.comic.R;

public class TitleBarBinding2 extends FrameTextBinding2 {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * -1L marks the binding as pending from creation, and the invalidateAll call in the constructor
   * then narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;
  static {
    viewIdMap.put(R.id.main_layout, 1);
    viewIdMap.put(R.id.back_button, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.label_view, 4);
    viewIdMap.put(R.id.teenager_switch_text, 5);
  }

  public TitleBarBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
  }

  private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three TextViews go in the order 4, 5, 3, following the superclass parameter list rather
    // than viewIdMap.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Uses the library's R for the binding tag, because the app's R is the one imported here for
    // view ids.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    requestRebind();
  }
}
