/*
 * Binds a three-slot layout to the TextDividerBinding fields. Slot 1 becomes the text view, slot 2
 * the divider, and slot 0 the root ConstraintLayout kept as rootLayout. Construction tags the root
 * with this binding and marks it dirty, and mDirtyFlags is shared under the object's lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class TextOverlayBinding extends TextDividerBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.item_divider, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public TextOverlayBinding(DataBindingComponent component, View root) {
        // The count 3 is the root in slot 0 plus next_button and item_divider in slots 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private TextOverlayBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the text view and then the divider, so slot 1 must cast to TextView or
        // construction fails with ClassCastException.
        super(component, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
        );
        // Slot 0 has no id entry, and it is used as the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock and then calling requestRebind queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads nonzero (true) from construction until executeBindings writes 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writing 0 is the only path back to no pending bindings.
            mDirtyFlags = 0x0L;
        }
    }
}
