/*
 * Binds a list header whose root FrameLayout contains a view, a cover image and four text views.
 * The six layout ids map to slots 1 to 6, and mapBindings fills seven slots. The private
 * constructor passes slots 1 to 6 to the parent binding and keeps slot 0 as rootFrame; the dirty
 * flag only signals a pending rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ListHeaderBinding extends PlainItemBinding {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.view3, 1);
        viewIdMap.put(R.id.cover_image, 2);
        viewIdMap.put(R.id.text_view82, 3);
        viewIdMap.put(R.id.text_view84, 4);
        viewIdMap.put(R.id.sub4, 5);
        viewIdMap.put(R.id.text_view83, 6);
    }
    public final FrameLayout rootFrame;
    
    public long dirtyFlags = -1L;
    
    public ListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, layoutIncludes, viewIdMap));
    }
    
    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order check: cover_image (2) comes first, then text_view82 (3), text_view83 (6),
        // text_view84 (4) and sub4 (5), with view3 (1) last as a plain View.
        super(bindingComponent, root, 0,
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (View) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Storing the binding under the library's dataBinding tag lets DataBindingUtil.getBinding
        // return it for this root.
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
