/*
 * Binds a title bar whose root ConstraintLayout holds two text views, price_text in slot 1 and
 * tv_title in slot 2. The private constructor passes all three views to the parent binding, stores
 * the binding on the root and schedules the first rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends EmptyStateBinding2 {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.price_text, 1);
        viewIdMap.put(R.id.tv_title, 2);
    }
    
    public long dirtyFlags = -1L;
    
    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, layoutIncludes, viewIdMap));
    }
    
    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[2]);
        // rootLayout comes from the parent binding, which received slot 0 above; its tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
                // True right after construction because invalidateAll set the flag to 1, and false
                // once executeBindings has run.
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
