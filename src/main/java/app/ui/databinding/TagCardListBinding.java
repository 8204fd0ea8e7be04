/*
 * Concrete binding for a card list item. It locates seven views plus the root in one pass and
 * passes all of them, the root included, to its TagCardBinding2 parent, so it declares no root
 * field of its own. No variables are bound, so the dirty flag only records a requested rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public class TagCardListBinding extends TagCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.cover_image, 2);
        viewIdMap.put(R.id.title_text_16b, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_id, 5);
        viewIdMap.put(R.id.tag_view, 6);
        viewIdMap.put(R.id.info_layout, 7);
    }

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

    public TagCardListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root ConstraintLayout at 0 and the ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    // 视图只映射一次，再按下标交给父类
    private TagCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the first view argument. Slot 7, R.id.info_layout, goes fifth as a
        // LinearLayout, and slots 6, 5 and 4 follow in reverse order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (RatioImageView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (TagView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // rootLayout is not declared in this class, so this clears the tag on the inherited field
        // after mapping.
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
