/*
 * Binds the 28-view detail layout to the view fields of AppBarSearchBinding. mapBindings walks the
 * root and fills an array using viewIdMap slots 1 to 27. The private constructor casts each slot
 * to its widget type and passes them in the order the superclass expects, while rootFrame keeps
 * slot 0. dirtyFlags starts at -1, is set to 1 by invalidateAll and is cleared by executeBindings,
 * and hasPendingBindings reads it under the same lock.
 */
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

public class BookDetailBinding extends AppBarSearchBinding {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * -1L sets every bit, so a new binding counts as pending even before invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout rootFrame;
  static {
    viewIdMap.put(R.id.cover_view, 1);
    viewIdMap.put(R.id.shadow_view, 2);
    viewIdMap.put(R.id.app_bar_layout, 3);
    viewIdMap.put(R.id.content_layout, 4);
    viewIdMap.put(R.id.tv_title, 5);
    viewIdMap.put(R.id.extra_tags, 6);
    viewIdMap.put(R.id.subtitle_text_464, 7);
    viewIdMap.put(R.id.tag_view, 8);
    viewIdMap.put(R.id.tv_id, 9);
    viewIdMap.put(R.id.extra_layout, 10);
    viewIdMap.put(R.id.tab_two_frame, 11);
    viewIdMap.put(R.id.cancel_text, 12);
    viewIdMap.put(R.id.back_icon, 13);
    viewIdMap.put(R.id.tab_one_frame, 14);
    viewIdMap.put(R.id.hint_text, 15);
    viewIdMap.put(R.id.more_icon, 16);
    viewIdMap.put(R.id.spring_layout, 17);
    viewIdMap.put(R.id.tag_container, 18);
    viewIdMap.put(R.id.recycler_view, 19);
    viewIdMap.put(R.id.main_layout, 20);
    viewIdMap.put(R.id.back_button, 21);
    viewIdMap.put(R.id.info_text, 22);
    viewIdMap.put(R.id.divider_view, 23);
    viewIdMap.put(R.id.result_layout, 24);
    viewIdMap.put(R.id.extra_frame, 25);
    viewIdMap.put(R.id.search_input, 26);
    viewIdMap.put(R.id.subtitle_text, 27);
  }

  public BookDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 28 is the array length, the highest slot (27) plus one, and it must be raised along with any
    // new slot added to viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includeLayouts, viewIdMap));
  }

  private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is fixed by the superclass constructor, not by slot number, so swapping
    // two entries of the same type still compiles but binds the wrong view to a field.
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
    // Clears the tag that mapBindings used to find the root view.
    this.rootFrame.setTag(null);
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
