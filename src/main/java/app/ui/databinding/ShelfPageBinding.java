/*
 * Binds the shelf page layout, in which a frame, a SpringLayout and a SpaceRecyclerView sit under
 * a root LinearLayout. Three ids map to slots 1 to 3 of a four-slot array, and slot 0 is stored as
 * rootLayout. The private constructor passes slots 1, 3 and 2 to SpringRecyclerBinding in that
 * order. As in the other bindings, a lock-guarded mDirtyFlags is set to 1 on construction and on
 * invalidation, and cleared by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ShelfPageBinding extends SpringRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.spring_layout, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.recycler_view, 3);
    }
    public long mDirtyFlags = -1L;

    public final android.widget.LinearLayout rootLayout;

    public ShelfPageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 = root slot plus the three ids. Any new id needs index 4 and a count of 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShelfPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows SpringRecyclerBinding's parameters: frame (slot 1), recycler (slot 3),
        // then spring layout (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView) bindings[3]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[2]
            );
        // initialize fields
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the flag update. The rebind itself runs executeBindings, which
        // only resets the flags.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
