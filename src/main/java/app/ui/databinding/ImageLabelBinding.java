/*
 * Binds a five-slot item layout to the BaseItemBinding fields. mapBindings collects the root and
 * four id-mapped views, and the private constructor passes slots 1, 3, 2, 4 to the parent and
 * keeps slot 0 as rootLayout. Construction ends with the binding tagged on its root and marked
 * dirty, and mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ImageLabelBinding extends BaseItemBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.image_view4, 1);
        sViewsWithIds.put(R.id.label_view, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.status_text_4ce, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public ImageLabelBinding(DataBindingComponent component, View root) {
        // The count 5 is the root in slot 0 plus image_view4, label_view, close_image and
        // status_text_4ce in slots 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageLabelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are passed out of numeric order (1, 3, 2, 4) to fit the parent's parameter
        // order.
        super(component, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        // Slot 0 has no id entry, and it is cast as the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is set under the lock before requestRebind schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: the field starts at -1, invalidateAll sets it to 1, and executeBindings sets
            // it to 0, so only the last state returns false.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags, which ends the pending state begun by invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
}
