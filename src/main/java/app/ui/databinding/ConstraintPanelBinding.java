/*
 * Binds an eight-slot constraint layout to the ConstraintGroupBinding fields. Views are collected
 * by mapBindings from the id table, then cast into the parent constructor, with slot 0 kept as
 * rootLayout. Construction ends by tagging the root with this binding and calling invalidateAll.
 * mDirtyFlags, guarded by synchronized(this), is how invalidateAll, hasPendingBindings and
 * executeBindings share the pending-bind state.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ConstraintPanelBinding extends ConstraintGroupBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.linear_306, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.text_435, 4);
        sViewsWithIds.put(R.id.subtitle_text_35b, 5);
        sViewsWithIds.put(R.id.text_0cc, 6);
        sViewsWithIds.put(R.id.image_160, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public ConstraintPanelBinding(DataBindingComponent component, View root) {
        // The count 8 is the root in slot 0 plus the seven ids content_layout through image_160 in
        // slots 1 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private ConstraintPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent expects slots in the order 1, 6, 7, 2, 5, 3, 4, so reordering the id table
        // means reordering these casts too.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is not in sViewsWithIds, and here it is taken as the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root under the library's dataBinding tag id so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty under the lock before requestRebind, so a rebind that runs
                // later sees the pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for the initial -1L and after invalidateAll (1), and false only once
            // executeBindings has reset the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses.
            mDirtyFlags = 0x0L;
        }
    }
}
