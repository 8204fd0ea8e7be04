/*
 * Builds the binding for activity_category in the same way as the other generated bindings.
 * mapBindings fills a 4-slot array from the id table, the private constructor casts slots 1 to 3
 * into BaseFrameBinding, and the root is then re-tagged and marked dirty. The layout binds
 * nothing, so the dirty flag is the only state kept beyond the view references.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.BaseFrameBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout activity_category. Slot 0 is the root, tagged "layout/activity_category_0";
 * slots 1 to 3 are the views handed to BaseFrameBinding, in the order of its constructor, found by
 * their ids.
 */
public class ActivityCategoryBinding extends BaseFrameBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvTag, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slots 0 to 3 and must stay one above the largest slot in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at the same position in the base constructor, and a found
        // view of another class makes construction throw ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2],
                (ImageView) bindings[3]);
        // Swaps the marker tag for a reference to this binding, so the binding can later be
        // retrieved from its root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
