/*
 * Concrete binding for a card item layout. It locates ten views by id in one pass, passes them to
 * its TagCardBinding parent in that constructor's order, and keeps the LinearLayout root itself.
 * No variables are bound, so the dirty flag only records that a rebind was requested:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public class TagCardItemBinding extends TagCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 10 of the mapBindings array. The order of the puts does not matter,
     * only the slot numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.card_view, 2);
        viewIdMap.put(R.id.cover_image, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_id, 5);
        viewIdMap.put(R.id.tag_view, 6);
        viewIdMap.put(R.id.info_layout, 7);
        viewIdMap.put(R.id.card_container, 8);
        viewIdMap.put(R.id.chapter_panel, 9);
        viewIdMap.put(R.id.download_button, 10);
    }

    public final LinearLayout rootLayout;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    public long dirtyFlags = -1L;

    public TagCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    // 视图只映射一次，再按下标交给父类
    private TagCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Slot 8,
        // R.id.card_container, comes fourth as the second CardView, and slot 4, R.id.tv_title,
        // comes last.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[2]
                , (RatioImageView) bindings[3]
                , (CardView) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (TagView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, so the view no longer carries the layout
        // marker.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }


}
