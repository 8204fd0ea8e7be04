/*
 * Binds a screen whose root is a SpringLayout. mapBindings walks the view tree into a 34-slot
 * array, with the root at slot 0 and 33 views found by id at slots 1 to 33, and the constructor
 * casts each slot to the type ContentListBinding expects. That parent keeps only the SpringLayout,
 * as refreshLayout, which is why the root's tag is cleared through that field. The constructor
 * then tags the root with this binding and calls invalidateAll; executeBindings later clears the
 * flag without writing view values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends ContentListBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are not grouped by view type, so each cast below must use its id's slot.
        // The count passed to mapBindings must stay one above the highest slot: 33 + 1 = 34.
        sViewsWithIds.put(com.zendavik.comic.R.id.ll_info, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.top_frame, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.preview_image, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.more, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.count_text, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.sub5, 6);
        sViewsWithIds.put(com.zendavik.comic.R.id.top_layout, 7);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_view06, 8);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_view04, 9);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_other_settings, 10);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_arrow, 11);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_view01, 12);
        sViewsWithIds.put(com.zendavik.comic.R.id.name_text, 13);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_bookmark, 14);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_search, 15);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_service, 16);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_divider, 17);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_feedback, 18);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_feedback, 19);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_about, 20);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_search2, 21);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_view03, 22);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_view_153, 23);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_disclaimer, 24);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_download, 25);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_servers, 26);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_read, 27);
        sViewsWithIds.put(com.zendavik.comic.R.id.ll_feedback, 28);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_add, 29);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_network, 30);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_sync, 31);
        sViewsWithIds.put(com.zendavik.comic.R.id.item_notice, 32);
        sViewsWithIds.put(com.zendavik.comic.R.id.icon_button, 33);
    }

    /**
     * Set to -1 by the field initializer after the parent constructor returns, then replaced with
     * 1 by invalidateAll later in this constructor.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The ten containers use
        // slots 28, 14, 18, 26, 32, 30, 1, 10, 20 and 24, so itemBookshelf is ll_feedback and
        // itemBackupSettings is ll_info. The root at slot 0 becomes refreshLayout, and a view
        // whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[24],
                (FrameLayout) bindings[2],
                (ImageView) bindings[29],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[19],
                (ImageView) bindings[27],
                (ImageView) bindings[33],
                (ImageView) bindings[31],
                (ImageView) bindings[11],
                (ImageView) bindings[21],
                (ImageView) bindings[23],
                (ImageView) bindings[25],
                (ImageView) bindings[4],
                (LinearLayout) bindings[7],
                (RoundImageView) bindings[3],
                (SpringLayout) bindings[0],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[22],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (View) bindings[17]);
        // refreshLayout is the root from slot 0, so this clears the root view's plain tag after
        // mapping; the next line stores the binding under the library's dataBinding key, where the
        // data binding library looks it up from the root view.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released and the flag is set; hasPendingBindings reports true
        // until executeBindings clears it.
        requestRebind();
    }
}
