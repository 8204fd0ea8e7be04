/*
 * Binds a layout with a LinearLayout root, which is kept here, and five views found by id: a
 * FrameLayout, a back ImageView, a title TextView, a SpringLayout and a SpaceRecyclerView. These
 * are passed to SpaceListBinding. Nothing is bound from variables, so the dirty flag only tracks a
 * requested rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import androidx.databinding.DataBindingComponent;

public class ChapterPresenter extends SpaceListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.spring_layout, 4);
    // recycler_view takes the highest slot, 5, so mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ChapterPresenter(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds.
  private ChapterPresenter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The SpaceRecyclerView from slot 5 comes before the SpringLayout from slot 4, matching
    // SpaceListBinding's parameter order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (SpaceRecyclerView) bindings[5]
        , (SpringLayout) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The constructor ends with this call, so the first scheduled rebind runs executeBindings once.
   */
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
   * Nothing is written to the views, so a rebind only clears the flag and hasPendingBindings turns
   * false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
