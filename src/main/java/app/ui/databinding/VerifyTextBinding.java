/*
 * Binds a five-slot layout to the VerifyFrameBinding fields. Slots 1 to 4 go to the parent in the
 * order 3, 1, 2, 4, and slot 0 is kept as the root LinearLayout container. Construction tags the
 * root with the binding and calls invalidateAll, and mDirtyFlags is the shared state that the
 * three overridden methods read and write under synchronized(this).
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class VerifyTextBinding extends VerifyFrameBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }
    public final android.widget.LinearLayout container;
    public long mDirtyFlags = -1L;
    public VerifyTextBinding(DataBindingComponent component, View root) {
        // The count 5 is the root plus main_layout, back_button, edit_text and next_button in
        // slots 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The VerifyTextView in slot 3 is the first argument, so these casts follow the parent's
        // parameter order rather than the slot numbers.
        super(component, root, 0
            , (com.melvitix.tool.widget.VerifyTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is not in sViewsWithIds, and it is cast as the root LinearLayout.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty, so hasPendingBindings turns true before requestRebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: the field goes -1 → 1 → 0, and only the final 0 returns false.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags under the same lock invalidateAll uses.
            mDirtyFlags = 0x0L;
        }
    }
}
