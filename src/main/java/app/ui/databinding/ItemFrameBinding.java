/*
 * Binds a layout whose root is a LinearLayout holding a frame, a back button and a second frame.
 * mapBindings fills four slots, and the private constructor hands slots 1 to 3 to the parent
 * binding and keeps slot 0 as rootLayout. It then stores this binding on the root and requests the
 * first rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ItemFrameBinding extends ItemFloatingAdBinding {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.frameLayout, 3);
    }
    public final LinearLayout rootLayout;
    
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; either nonzero value makes
     * hasPendingBindings return true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    
    public ItemFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, layoutIncludes, viewIdMap));
    }
    
    private ItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by type, not slot order: main_layout (slot 1) and frameLayout (slot 3) are
        // the two FrameLayouts, followed by back_button (slot 2) as the ImageView.
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[1],
            (FrameLayout) bindings[3],
            (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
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
