/*
 * Maps the three views of the fragment_youliao layout into RecyclerSpringBinding2's fields and
 * keeps one dirty flag. Construction fills a four-slot array and hands the cast views to the base
 * class. It then stores the binding on the root and schedules a binding pass that only clears the
 * flag.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.RecyclerSpringBinding2;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.zendavik.comic.R;

/**
 * Binding of layout fragment_youliao. Slot 0 is the root, tagged "layout/fragment_youliao_0";
 * slots 1 to 3 are the views handed to RecyclerSpringBinding2, in the order of its constructor,
 * found by their ids.
 */
public class FragmentYouliaoBinding extends RecyclerSpringBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.springLayout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentYouliaoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, found by its tag, and the three ids of sViewsWithIds at 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentYouliaoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SpringLayout) bindings[2],
                (ImageView) bindings[3]);
        // The tag is cleared only after mapBindings has read it. setRootTag then keeps this
        // binding on the root, so it can be looked up from the view.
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
