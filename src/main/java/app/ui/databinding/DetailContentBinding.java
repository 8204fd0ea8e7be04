/*
 * Concrete binding for a detail screen with a FrameLayout root and seventeen id-tagged children,
 * among them a SpringLayout, a SpringScrollView, a RecyclerView, a RoundImageView and a
 * DragFloatActionView. The public constructor collects the tree with mapBindings. The private
 * constructor casts each child slot and passes it to DrawerBinding, keeps slot 0 as rootFrame, and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.zendavik.comic.R;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public class DetailContentBinding extends DrawerBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Seventeen ids map to slots 1 to 17. With the root in slot 0, that gives the size of 18 passed
   * to mapBindings, and adding an id means raising that count.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.spring_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.ll_info, 4);
    sViewsWithIds.put(R.id.count_text, 5);
    sViewsWithIds.put(R.id.sub5, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.preview_image, 8);
    sViewsWithIds.put(R.id.more, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.sub4, 11);
    sViewsWithIds.put(R.id.main_layout, 12);
    sViewsWithIds.put(R.id.back_button, 13);
    sViewsWithIds.put(R.id.f_right, 14);
    sViewsWithIds.put(R.id.button_1, 15);
    sViewsWithIds.put(R.id.text_views5, 16);
    sViewsWithIds.put(R.id.float_action_view, 17);
  }

  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public DetailContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow DrawerBinding's parameter order, not slot order: slot 4 (ll_info) comes
    // first, then slot 17 (float_action_view). Each cast must match the view's class in the
    // layout, or it throws ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (DragFloatActionView) bindings[17],
        (FrameLayout) bindings[12], (FrameLayout) bindings[14], (ImageView) bindings[13],
        (ImageView) bindings[15], (ImageView) bindings[9], (ImageView) bindings[1],
        (SpringScrollView) bindings[3], (RoundImageView) bindings[8], (RecyclerView) bindings[10],
        (SpringLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[7],
        (TextView) bindings[11], (TextView) bindings[6]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it. The next line then stores this binding
    // on the root under the data-binding id.
    this.rootFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Nothing is bound here. The pass only resets mDirtyFlags, so hasPendingBindings returns false
   * until the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
