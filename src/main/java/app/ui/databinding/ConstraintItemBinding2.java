/*
 * Binds a small item layout whose root is a constraint layout holding a text view and an image.
 * mapBindings fills three slots; the constructor hands them to BaseConstraintBinding, tags the
 * root with this binding and marks it dirty. There are no data expressions, so executeBindings
 * only resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

public class ConstraintItemBinding2 extends BaseConstraintBinding {

    public ConstraintItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root constraint layout, which has no id entry, and slots 1
        // and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private ConstraintItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root constraint layout is the view the superclass stored from bindings[0], so its
        // tag is cleared through that field.
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots must match the casts in the constructor: 1 to TextView, 2 to ImageView.
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a flag set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
