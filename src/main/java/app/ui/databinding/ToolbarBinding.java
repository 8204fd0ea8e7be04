/*
 * Binds a toolbar layout whose root FrameLayout holds label_view (slot 1) and text_view83 (slot
 * 2); the parent binding gets the two text views, and this class keeps the root as rootFrame.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ToolbarBinding extends ToolbarBaseBinding {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.label_view, 1);
        viewIdMap.put(R.id.text_view83, 2);
    }
    public final FrameLayout rootFrame;
    
    public long dirtyFlags = -1L;
    
    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, layoutIncludes, viewIdMap));
    }
    
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text_view83 at slot 2 is passed first and label_view at slot 1 second, so swapping these
        // same-typed arguments would compile but bind the wrong views.
        super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (TextView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and then calling requestRebind lets ViewDataBinding schedule
                // executeBindings on a later frame instead of running it here.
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
