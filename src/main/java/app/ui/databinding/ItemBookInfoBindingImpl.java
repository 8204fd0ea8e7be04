/*
 * Binds an item layout to its views. The id table assigns 14 ids to slots 1 to 14, and mapBindings
 * fills a 15-slot array. The private constructor casts a Group, three ImageViews and ten TextViews
 * for GroupItemBinding and keeps the root ConstraintLayout from slot 0 here. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under the lock on this to track
 * whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class ItemBookInfoBindingImpl extends GroupItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the puts, so group is slot 4 and tv_title is slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view4, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.text_view81, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.text_view80, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.text_view75, 7);
        sViewsWithIds.put(R.id.text_view76, 8);
        sViewsWithIds.put(R.id.image_view5, 9);
        sViewsWithIds.put(R.id.text_view78, 10);
        sViewsWithIds.put(R.id.subtitle_text_481, 11);
        sViewsWithIds.put(R.id.time_text, 12);
        sViewsWithIds.put(R.id.title_text_44e, 13);
        sViewsWithIds.put(R.id.text_view77, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBookInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 14 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order. The Group from slot 4 comes first, then the
        // ImageViews from slots 1, 9 and 2, then the TextViews starting at slot 13. A type
        // mismatch in the layout throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4], (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to find slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so the views keep whatever content other code has set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
