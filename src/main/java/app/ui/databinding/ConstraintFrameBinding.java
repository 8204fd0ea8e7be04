/*
 * Binds a layout whose ConstraintLayout root holds one FrameLayout, main_layout, which is passed
 * to FrameBinding. The root is kept in mRoot, and the root view is tagged with this binding so the
 * binding can be found again from the view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ConstraintFrameBinding extends FrameBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags;

    public ConstraintFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and main_layout at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConstraintFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        // -1L marks every bit dirty. invalidateAll, at the end of the constructor, narrows it to
        // 1L and schedules the first rebind.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        // This clears the tag the root carried, now that mapBindings has used it to place the root
        // at index 0.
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
