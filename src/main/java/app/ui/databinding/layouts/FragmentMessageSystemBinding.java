/*
 * Finds a LinearLayout, a RecyclerView and a SpringLayout in the fragment_message_system tree with
 * ViewDataBinding.mapBindings, passes them to BaseListBinding, and records this binding on the
 * root. invalidateAll sets mDirtyFlags to 1 under the instance lock and then, outside the lock,
 * requests a rebind. executeBindings drops it to 0 without writing to any view.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BaseListBinding;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.zendavik.comic.R;

/**
 * Binding of layout fragment_message_system. Slot 0 is the root, tagged
 * "layout/fragment_message_system_0"; slots 1 to 3 are the views handed to BaseListBinding, in the
 * order of its constructor, found by their ids.
 */
public class FragmentMessageSystemBinding extends BaseListBinding {
    /**
     * Slot indexes must stay under 4, the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.springLayout, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentMessageSystemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMessageSystemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2],
                (SpringLayout) bindings[3]);
        // Cleared only after mapping has read it to find the layout root.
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
