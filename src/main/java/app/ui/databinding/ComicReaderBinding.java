package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.zendavik.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * The largest layout here, with 36 slots and no variables, so executeBindings never touches a
 * view.
 */
public class ComicReaderBinding extends ComicReaderBinding2 {
  public static final IncludedLayouts includeLayouts = null;
  /**
   * Each id maps to a distinct slot from 1 to 35. Slot 0 is the root frame and has no entry.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final FrameLayout rootFrame;
  static {
    // Slots are numbered in map order, but the parent receives them out of order, for example 14,
    // 18, 16, 19, 17 at the start.
    viewIdMap.put(2131231701, 1);
    viewIdMap.put(2131230880, 2);
    viewIdMap.put(2131231932, 3);
    viewIdMap.put(2131231505, 4);
    viewIdMap.put(2131231541, 5);
    viewIdMap.put(2131231615, 6);
    viewIdMap.put(2131231044, 7);
    viewIdMap.put(2131231780, 8);
    viewIdMap.put(2131231781, 9);
    viewIdMap.put(2131231782, 10);
    viewIdMap.put(2131231779, 11);
    viewIdMap.put(2131231029, 12);
    viewIdMap.put(2131231073, 13);
    viewIdMap.put(2131230819, 14);
    viewIdMap.put(2131231818, 15);
    viewIdMap.put(2131230821, 16);
    viewIdMap.put(2131230823, 17);
    viewIdMap.put(2131230820, 18);
    viewIdMap.put(2131230822, 19);
    viewIdMap.put(2131231531, 20);
    viewIdMap.put(2131231871, 21);
    viewIdMap.put(2131231024, 22);
    viewIdMap.put(2131231650, 23);
    viewIdMap.put(2131231025, 24);
    viewIdMap.put(2131230843, 25);
    viewIdMap.put(2131231015, 26);
    viewIdMap.put(2131231649, 27);
    viewIdMap.put(2131231016, 28);
    viewIdMap.put(2131231017, 29);
    viewIdMap.put(2131231018, 30);
    viewIdMap.put(2131231931, 31);
    viewIdMap.put(2131231622, 32);
    viewIdMap.put(2131230944, 33);
    viewIdMap.put(2131230926, 34);
    viewIdMap.put(2131231881, 35);
  }

  public ComicReaderBinding(DataBindingComponent bindingComponent, View root) {
    // 36 must stay one more than the highest slot, 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includeLayouts, viewIdMap));
  }

  private ComicReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Many arguments of the same type sit side by side. Swapping two of them still compiles and
    // inflates, but the parent's fields then hold the wrong views.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[17]
        , (ConstraintLayout) bindings[25]
        , (ComicReadRecyclerView) bindings[2]
        , (EditText) bindings[34]
        , (FrameLayout) bindings[33]
        , (ImageView) bindings[26]
        , (ImageView) bindings[28]
        , (ImageView) bindings[29]
        , (ImageView) bindings[30]
        , (ImageView) bindings[22]
        , (ImageView) bindings[24]
        , (ImageView) bindings[12]
        , (ImageView) bindings[7]
        , (ImageView) bindings[13]
        , (CardView) bindings[4]
        , (FrameLayout) bindings[20]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[32]
        , (SeekBar) bindings[27]
        , (SeekBar) bindings[23]
        , (SpringLayout) bindings[1]
        , (LinearLayout) bindings[11]
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[21]
        , (TextView) bindings[35]
        , (View) bindings[31]
        , (View) bindings[3]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
    // The lock covers only the flag read, so the answer can be stale by the time the caller acts
    // on it.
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
