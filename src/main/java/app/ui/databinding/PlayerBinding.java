/*
 * Binds a player control layout of 23 views, the root plus 22 views found by id, to the fields of
 * BasePlayerControlBinding. These include frames, bars, three seek bars, a PlayPauseView, a
 * RecyclerView, and time and title texts. mapBindings fills a 23-slot array using sViewsWithIds,
 * and the private constructor casts each slot to its view type. No variables are bound, so the
 * dirty flag only tracks a requested rebind: invalidateAll sets it and schedules one,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.player.PlayPauseView;

import androidx.databinding.DataBindingComponent;

public class PlayerBinding extends BasePlayerControlBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 22 in the order listed; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.frame_layout_second, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.bottom_07a, 4);
    sViewsWithIds.put(R.id.loading_3a0, 5);
    sViewsWithIds.put(R.id.checkbox_36c, 6);
    sViewsWithIds.put(R.id.time2, 7);
    sViewsWithIds.put(R.id.next_button, 8);
    sViewsWithIds.put(R.id.time_455, 9);
    sViewsWithIds.put(R.id.time_current_490, 10);
    sViewsWithIds.put(R.id.fullscreen, 11);
    sViewsWithIds.put(R.id.root, 12);
    sViewsWithIds.put(R.id.badge_image, 13);
    sViewsWithIds.put(R.id.top_0eb, 14);
    sViewsWithIds.put(R.id.detail_399, 15);
    sViewsWithIds.put(R.id.center_313, 16);
    sViewsWithIds.put(R.id.text2_439, 17);
    sViewsWithIds.put(R.id.text_438, 18);
    sViewsWithIds.put(R.id.bottom2, 19);
    sViewsWithIds.put(R.id.brightness_bar, 20);
    sViewsWithIds.put(R.id.top2, 21);
    // progress holds the highest slot, 22, so the array needs 23 entries.
    sViewsWithIds.put(R.id.progress, 22);
  }

  public PlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots, matching the highest index plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  // Takes the views collected by mapBindings, indexed as in sViewsWithIds.
  private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are grouped by view type, not by slot: the ConstraintLayouts come first (slots 0
    // and 4), then the FrameLayouts (12, 14, 1), then the ImageViews, and so on. A new view needs
    // both an id entry and the matching argument position in the superclass list. If they
    // disagree, the cast throws ClassCastException or the view lands in the wrong field.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[14]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[21]
        , (PlayPauseView) bindings[6]
        , (RecyclerView) bindings[15]
        , (SeekBar) bindings[5]
        , (SeekBar) bindings[20]
        , (SeekBar) bindings[22]
        , (TextView) bindings[8]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        );
    // Clears the tag on constraintLayout, a field inherited from BasePlayerControlBinding.
    this.constraintLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a scheduled rebind rather than running it now.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
