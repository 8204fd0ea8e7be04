/*
 * Binds a linear layout holding a spring layout, two card views with recycler views and several
 * text views, and evaluates no binding expressions. The constructor maps thirteen slots, passes
 * twelve to CardListBinding and keeps the root as rootLayout, then calls invalidateAll so a rebind
 * is requested; executeBindings only resets the dirty flag read by hasPendingBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class ItemDetailBinding extends CardListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Twelve ids fill slots 1 to 12 and the root takes slot 0, giving the count of 13 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.spring_layout, 2);
    sViewsWithIds.put(R.id.text_extra, 3);
    sViewsWithIds.put(R.id.text_info, 4);
    sViewsWithIds.put(R.id.header_layout, 5);
    sViewsWithIds.put(R.id.tv2, 6);
    sViewsWithIds.put(R.id.text_count, 7);
    sViewsWithIds.put(R.id.text_view06, 8);
    sViewsWithIds.put(R.id.card_left, 9);
    sViewsWithIds.put(R.id.recycler_view_second, 10);
    sViewsWithIds.put(R.id.card_right, 11);
    sViewsWithIds.put(R.id.rv_rank, 12);
  }

  public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, grouped by view type: the cards in slots 9
    // and 11 first, then the frame, the header layout, both recycler views, the spring layout and
    // five text views, so slot order and argument order differ.
    super(bindingComponent, root, 0, (CardView) bindings[9], (CardView) bindings[11], (FrameLayout) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[10], (RecyclerView) bindings[12], (SpringLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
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
