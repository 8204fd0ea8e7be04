/*
 * Turns an inflated activity_service view tree into a binding in two steps. The public constructor
 * has the library collect the id-mapped views into a slot array, and the private one casts each
 * slot and hands it up. The root is then re-tagged and marked dirty. The layout binds no
 * expressions, so the three overrides only set, test and clear one dirty bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

/**
 * Binding of layout activity_service. Slot 0 is the root, tagged "layout/activity_service_0";
 * slots 1 to 6 are the views handed to SimpleItemBinding, in the order of its constructor, found
 * by their ids.
 */
public class RelativeRowBinding extends SimpleItemBinding {
    /**
     * Static and shared by every instance, so it is filled once when the class loads and only read
     * afterwards by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_relative, 1);
        sViewsWithIds.put(R.id.top_relative, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * anything reads it.
     */
    public long mDirtyFlags = -1L;

    public RelativeRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array for slots 0 to 6, so it has to stay one above the largest
        // slot in the map, here 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RelativeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2],
                (FrameLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        // Clearing the layout marker tag and then calling setRootTag leaves the root pointing at
        // this binding, so the binding can later be looked up from the view.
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
