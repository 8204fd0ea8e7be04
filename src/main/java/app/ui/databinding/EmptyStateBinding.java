/*
 * Binds a layout whose only mapped view is its root LinearLayout: mapBindings fills a one-slot
 * array, slot 0 goes to the parent binding, and the constructor then tags the root and schedules a
 * first rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends LinearBinding {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    /**
     * With no id map, mapBindings finds only the tagged root, so an array of size 1 is enough.
     */
    public static final SparseIntArray viewIdMap = null;
    
    public long dirtyFlags = -1L;
    
    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
            (LinearLayout) mapBindings(bindingComponent, root, 1, layoutIncludes, viewIdMap)[0]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 1 is the only bit used, since this
                // binding has no variables.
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
    @Override
        public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
