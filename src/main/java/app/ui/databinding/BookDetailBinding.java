package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavik.comic.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

/**
 * A 28-slot layout with no bound variables. Only the root frame at slot 0 is kept here, and the
 * other 27 views go to the parent constructor.
 */
public class BookDetailBinding extends AppBarSearchBinding {
  public static final IncludedLayouts includeLayouts = null;
  /**
   * Key is a view id and value is its slot. Each slot from 1 to 27 must appear once, because a
   * missing key leaves its slot null and the cast passes null to the parent.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final FrameLayout rootFrame;
  static {
    viewIdMap.put(2131231027, 1);
    viewIdMap.put(2131231934, 2);
    viewIdMap.put(2131230730, 3);
    viewIdMap.put(2131230838, 4);
    // This key follows the named id constant, while the numeric keys stay fixed if ids change.
    viewIdMap.put(R.id.tv_title, 5);
    viewIdMap.put(2131231523, 6);
    viewIdMap.put(2131231844, 7);
    viewIdMap.put(2131231737, 8);
    viewIdMap.put(2131231826, 9);
    viewIdMap.put(2131230848, 10);
    viewIdMap.put(2131230948, 11);
    viewIdMap.put(2131231845, 12);
    viewIdMap.put(2131231038, 13);
    viewIdMap.put(2131230950, 14);
    viewIdMap.put(2131231857, 15);
    viewIdMap.put(2131231062, 16);
    viewIdMap.put(2131231701, 17);
    viewIdMap.put(2131231516, 18);
    viewIdMap.put(2131231628, 19);
    viewIdMap.put(2131230943, 20);
    viewIdMap.put(2131231007, 21);
    viewIdMap.put(2131231907, 22);
    viewIdMap.put(2131231931, 23);
    viewIdMap.put(2131231622, 24);
    viewIdMap.put(2131230944, 25);
    viewIdMap.put(2131230926, 26);
    viewIdMap.put(2131231881, 27);
  }

  public BookDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 28 is one more than the highest slot, 27. Adding a view means growing this count and the map
    // together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includeLayouts, viewIdMap));
  }

  private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. A cast that does not match
    // the view's real type fails with ClassCastException during inflation.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[10]
        , (EditText) bindings[26]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[25]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[14]
        , (ImageView) bindings[21]
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[24]
        , (RecyclerView) bindings[19]
        , (SpringLayout) bindings[17]
        , (TagView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[27]
        , (TextView) bindings[5]
        , (TextView) bindings[22]
        , (View) bindings[23]
        , (View) bindings[2]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, so the first rebind sees a fully built binding with its tag already in place.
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
