/*
 * Concrete binding for a larger detail page: a FrameLayout root with fifty id-tagged children,
 * including five VipIconViews, a ShadowLayout, a TextSwitchView, two RecyclerViews and the spring
 * scroll containers. mapBindings fills a 51-slot array. The private constructor casts every slot
 * except 0, passes them to ComicDetailBinding, and keeps slot 0 here as rootFrame. A dirty bit in
 * mDirtyFlags, guarded by the instance lock, records whether a rebind is pending; no variables are
 * bound, so executeBindings only clears it.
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
import com.zendavik.comic.mvvm.view.widget.ShadowLayout;
import com.zendavik.comic.mvvm.view.widget.TextSwitchView;
import com.zendavik.comic.mvvm.view.widget.VipIconView;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public class DetailPageBinding2 extends ComicDetailBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Fifty ids map to slots 1 to 50, leaving slot 0 for the root. That is why 51 is passed to
   * mapBindings, and adding an id here needs that count raised to match.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.spring_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.ll_info, 4);
    sViewsWithIds.put(R.id.footer_text, 5);
    sViewsWithIds.put(R.id.shadow_layout, 6);
    sViewsWithIds.put(R.id.preview_image, 7);
    sViewsWithIds.put(R.id.more, 8);
    sViewsWithIds.put(R.id.count_text, 9);
    sViewsWithIds.put(R.id.sub5, 10);
    sViewsWithIds.put(R.id.text_views1, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
    sViewsWithIds.put(R.id.vip_icon_one, 13);
    sViewsWithIds.put(R.id.vip_icon_two, 14);
    sViewsWithIds.put(R.id.vip_icon_three, 15);
    sViewsWithIds.put(R.id.vip_icon_four, 16);
    sViewsWithIds.put(R.id.vip_icon_five, 17);
    sViewsWithIds.put(R.id.info_one, 18);
    sViewsWithIds.put(R.id.chapter_text, 19);
    sViewsWithIds.put(R.id.icon_image2_3f5, 20);
    sViewsWithIds.put(R.id.status_label, 21);
    sViewsWithIds.put(R.id.text_views, 22);
    sViewsWithIds.put(R.id.summary_text, 23);
    sViewsWithIds.put(R.id.status_text, 24);
    sViewsWithIds.put(R.id.price_text, 25);
    sViewsWithIds.put(R.id.header_text, 26);
    sViewsWithIds.put(R.id.subtitle_text_35b, 27);
    sViewsWithIds.put(R.id.author_text, 28);
    sViewsWithIds.put(R.id.author_text2, 29);
    sViewsWithIds.put(R.id.icon_image3, 30);
    sViewsWithIds.put(R.id.status_text2, 31);
    sViewsWithIds.put(R.id.recycler_view, 32);
    sViewsWithIds.put(R.id.divider_line, 33);
    sViewsWithIds.put(R.id.icon_image_10e, 34);
    sViewsWithIds.put(R.id.switch_view, 35);
    sViewsWithIds.put(R.id.title_text2, 36);
    sViewsWithIds.put(R.id.header_text2, 37);
    sViewsWithIds.put(R.id.recommend_list, 38);
    sViewsWithIds.put(R.id.info_two, 39);
    sViewsWithIds.put(R.id.info_three, 40);
    sViewsWithIds.put(R.id.sub4, 41);
    sViewsWithIds.put(R.id.main_layout, 42);
    sViewsWithIds.put(R.id.back_button, 43);
    sViewsWithIds.put(R.id.f_right, 44);
    sViewsWithIds.put(R.id.button_1, 45);
    sViewsWithIds.put(R.id.date_text, 46);
    sViewsWithIds.put(R.id.title_text_33b, 47);
    sViewsWithIds.put(R.id.tag_text, 48);
    sViewsWithIds.put(R.id.text_views5, 49);
    sViewsWithIds.put(R.id.float_action_view, 50);
  }

  /**
   * Starts at -1L, with all bits set, so hasPendingBindings is true even before invalidateAll
   * lowers it to 1. executeBindings then sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public DetailPageBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow ComicDetailBinding's parameter order, not slot order; for example, slot
    // 5 (footer_text) comes first and slot 50 (float_action_view) fourth. Slots 22 (text_views),
    // 33 (divider_line) and 11 (text_views1) are cast only to View. Every other cast must match
    // the view's class in the layout, or it throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[5], (ShadowLayout) bindings[6],
        (ConstraintLayout) bindings[4], (DragFloatActionView) bindings[50], (FrameLayout) bindings[42],
        (FrameLayout) bindings[44], (VipIconView) bindings[13], (VipIconView) bindings[14],
        (VipIconView) bindings[15], (VipIconView) bindings[16], (VipIconView) bindings[17],
        (ImageView) bindings[34], (ImageView) bindings[43], (ImageView) bindings[45], (ImageView) bindings[8],
        (ImageView) bindings[1], (TextView) bindings[47], (SpringScrollView) bindings[3],
        (TextView) bindings[27], (TextView) bindings[26], (RoundImageView) bindings[7],
        (RecyclerView) bindings[32], (SpringLayout) bindings[2], (TextView) bindings[19], (View) bindings[22],
        (TextView) bindings[28], (TextView) bindings[24], (ImageView) bindings[20], (TextView) bindings[21],
        (TextSwitchView) bindings[35], (View) bindings[33], (TextView) bindings[18], (TextView) bindings[39],
        (TextView) bindings[40], (TextView) bindings[48], (TextView) bindings[9], (TextView) bindings[49],
        (TextView) bindings[46], (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[12],
        (TextView) bindings[41], (TextView) bindings[10], (TextView) bindings[36], (TextView) bindings[37],
        (RecyclerView) bindings[38], (View) bindings[11], (TextView) bindings[29], (ImageView) bindings[30],
        (TextView) bindings[31]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it. The binding is then attached to the root
    // under the data-binding id, so it can be looked up from the view.
    this.rootFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty bit and schedules the first binding pass for the freshly mapped views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a pass that ends in executeBindings. Setting the flag first, under
    // the lock, keeps hasPendingBindings true until that pass runs.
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
