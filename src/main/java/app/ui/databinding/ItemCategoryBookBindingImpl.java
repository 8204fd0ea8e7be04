/*
 * Binds an item layout with a cover image, a tag view and text views. mapBindings fills a 6-slot
 * array from the id table. Unlike most of these bindings, the root LinearLayout from slot 0 goes
 * to RatioTagBinding as the third constructor argument instead of into a field here. The usual
 * dirty flag, guarded by the lock on this, tracks a pending rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class ItemCategoryBookBindingImpl extends RatioTagBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids take slots 1 to 5, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.title_text_16b, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tag_view, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
    }

    public ItemCategoryBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout and is passed to the parent here, so no root field
        // is declared in this class.
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.RatioImageView) bindings[1], (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0], (com.melvitix.tool.widget.tag.TagView) bindings[4]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
            );
        // The tag is cleared through linearLayout, which is declared in RatioTagBinding, not in
        // this class.
        this.linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 after construction or on demand makes the next scheduled
                // executeBindings clear it.
                mDirtyFlags = 0x1L;
        }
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
