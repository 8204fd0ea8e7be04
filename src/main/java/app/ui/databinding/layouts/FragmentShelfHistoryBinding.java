/*
 * Maps the views of the fragment_shelf_history layout into the fields of the SpringListBinding
 * base class, and tracks a single dirty flag. The public constructor has the data-binding library
 * walk the root once and fill a 15-slot array. The private constructor casts those slots and
 * passes them up, then re-tags the root and schedules a first binding pass. No variables are
 * bound, so executeBindings only clears the flag.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.SpringListBinding;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;

/**
 * Binding of layout fragment_shelf_history. Slot 0 is the root, tagged
 * "layout/fragment_shelf_history_0"; slots 1 to 14 are the views handed to SpringListBinding, in
 * the order of its constructor, found by their ids. The layout has no view for imageViewFirst
 * (slot 1), which stays null.
 */
public class FragmentShelfHistoryBinding extends SpringListBinding {
    /**
     * Maps each view id to its slot. The root (slot 0) is found by its layout tag, and slot 1 has
     * no entry, so neither appears here. Example: R.id.imageView gives slot 2, which becomes the
     * second view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.linear_layout_first, 3);
        sViewsWithIds.put(R.id.linear_layout_second, 4);
        sViewsWithIds.put(R.id.linearLayoutThird, 5);
        sViewsWithIds.put(R.id.linearLayoutFourth, 6);
        sViewsWithIds.put(R.id.springScrollView, 7);
        sViewsWithIds.put(R.id.spaceRecyclerView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.springLayout, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textViewFirst, 12);
        sViewsWithIds.put(R.id.textViewSecond, 13);
        sViewsWithIds.put(R.id.imageViewSecond, 14);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentShelfHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the 14 views. mapBindings must run before the root's tag is
        // cleared, because it finds the root by that tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentShelfHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (SpringScrollView) bindings[7], (SpaceRecyclerView) bindings[8],
                (RecyclerView) bindings[9], (SpringLayout) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (ImageView) bindings[14]);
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
