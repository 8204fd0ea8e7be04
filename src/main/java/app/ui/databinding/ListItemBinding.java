package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Item binding with no variables; only the root LinearLayout and fifteen child views are mapped.
 */
public class ListItemBinding extends PanelLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131230943, 1);
        sViewsWithIds.put(2131231007, 2);
        sViewsWithIds.put(2131231504, 3);
        sViewsWithIds.put(2131230863, 4);
        sViewsWithIds.put(2131231892, 5);
        sViewsWithIds.put(2131231049, 6);
        sViewsWithIds.put(2131230854, 7);
        sViewsWithIds.put(2131231891, 8);
        sViewsWithIds.put(2131231048, 9);
        sViewsWithIds.put(2131230851, 10);
        sViewsWithIds.put(2131231890, 11);
        sViewsWithIds.put(2131231047, 12);
        sViewsWithIds.put(2131230852, 13);
        sViewsWithIds.put(2131231865, 14);
        sViewsWithIds.put(2131230844, 15);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the root at index 0 plus ids 1 to 15. It must stay one above the highest index in
        // sViewsWithIds, or inflation fails on an out-of-range index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not index order: index 15 goes first and
        // index 1 sixth. Five ConstraintLayouts and four TextViews share types, so a swap here
        // raises no cast error.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[9], (ImageView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[5]);
        // -1 flags every bit dirty; invalidateAll then resets to just bit 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
