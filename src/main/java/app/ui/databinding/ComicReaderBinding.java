/*
 * Connects the 36 views of the reader screen to the fields of ComicReaderBinding2. viewIdMap gives
 * each id an index, mapBindings fills a 36-slot array from the root, and the private constructor
 * casts each slot into the superclass argument list, keeping slot 0 as rootFrame. A long
 * dirtyFlags value, guarded by the object's lock, records whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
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

public class ComicReaderBinding extends ComicReaderBinding2 {
  public static final IncludedLayouts includeLayouts = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with all bits set, so the binding reads as pending from the moment it is created.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout rootFrame;
  static {
    viewIdMap.put(com.zendavik.comic.R.id.spring_layout, 1);
    viewIdMap.put(com.zendavik.comic.R.id.page_list, 2);
    viewIdMap.put(com.zendavik.comic.R.id.overlay, 3);
    viewIdMap.put(com.zendavik.comic.R.id.card_container, 4);
    viewIdMap.put(com.zendavik.comic.R.id.chapter_panel, 5);
    viewIdMap.put(com.zendavik.comic.R.id.download_button, 6);
    viewIdMap.put(com.zendavik.comic.R.id.settings_button, 7);
    viewIdMap.put(com.zendavik.comic.R.id.ad_container, 8);
    viewIdMap.put(com.zendavik.comic.R.id.reader_back_button, 9);
    viewIdMap.put(com.zendavik.comic.R.id.chapter_title, 10);
    viewIdMap.put(com.zendavik.comic.R.id.content_panel, 11);
    viewIdMap.put(com.zendavik.comic.R.id.catalog_button, 12);
    viewIdMap.put(com.zendavik.comic.R.id.night_mode_button, 13);
    viewIdMap.put(com.zendavik.comic.R.id.toolbar_top, 14);
    viewIdMap.put(com.zendavik.comic.R.id.page_number, 15);
    viewIdMap.put(com.zendavik.comic.R.id.settings_panel, 16);
    viewIdMap.put(com.zendavik.comic.R.id.progress_panel, 17);
    viewIdMap.put(com.zendavik.comic.R.id.toolbar_bottom, 18);
    viewIdMap.put(com.zendavik.comic.R.id.brightness_panel, 19);
    viewIdMap.put(com.zendavik.comic.R.id.loading_frame, 20);
    viewIdMap.put(com.zendavik.comic.R.id.time2, 21);
    viewIdMap.put(com.zendavik.comic.R.id.prev_chapter_button, 22);
    viewIdMap.put(com.zendavik.comic.R.id.progress_bar, 23);
    viewIdMap.put(com.zendavik.comic.R.id.next_chapter_button, 24);
    viewIdMap.put(com.zendavik.comic.R.id.root_layout, 25);
    viewIdMap.put(com.zendavik.comic.R.id.icon_image_127, 26);
    viewIdMap.put(com.zendavik.comic.R.id.brightness_bar, 27);
    viewIdMap.put(com.zendavik.comic.R.id.icon_image2, 28);
    viewIdMap.put(com.zendavik.comic.R.id.prev_button, 29);
    viewIdMap.put(com.zendavik.comic.R.id.next_button_12a, 30);
    viewIdMap.put(com.zendavik.comic.R.id.divider_view, 31);
    viewIdMap.put(com.zendavik.comic.R.id.result_layout, 32);
    viewIdMap.put(com.zendavik.comic.R.id.extra_frame, 33);
    viewIdMap.put(com.zendavik.comic.R.id.search_input, 34);
    viewIdMap.put(com.zendavik.comic.R.id.subtitle_text, 35);
  }

  public ComicReaderBinding(DataBindingComponent bindingComponent, View root) {
    // 36 slots cover indexes 0 to 35, where 0 is the root view rather than an entry of viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includeLayouts, viewIdMap));
  }

  private ComicReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the order of the superclass constructor, so slots of the same type sit side
    // by side; for example, the two SeekBars come from slots 27 and 23. Swapping two same-typed
    // entries still compiles but hands the wrong view to a field.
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
    // Resets the root's tag to null once mapBindings no longer needs it.
    this.rootFrame.setTag(null);
    // Stores this binding on the root under the data binding tag, so the library can find the
    // binding again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking the lock keeps this write from interleaving with invalidateAll on another thread.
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
    // 0x1 is the single invalidate-all bit, and any nonzero value makes hasPendingBindings return
    // true.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
