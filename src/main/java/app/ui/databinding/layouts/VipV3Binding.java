/*
 * Maps the six views of a VIP pay item into PayItemBinding's fields and keeps one dirty flag.
 * Construction fills a seven-slot array by layout tag and id, passes the cast views up and stores
 * the binding on the root. It then schedules a pass whose executeBindings only clears the flag.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.PayItemBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout item_vip_v3. Slot 0 is the root, tagged "layout/item_vip_v3_0"; slots 1 to 6
 * are the views handed to PayItemBinding, in the order of its constructor, found by their ids.
 */
public class VipV3Binding extends PayItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.centerInfoView, 1);
        sViewsWithIds.put(R.id.priceView, 2);
        sViewsWithIds.put(R.id.selectView, 3);
        sViewsWithIds.put(R.id.subTitleBView, 4);
        sViewsWithIds.put(R.id.subTitleCView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
    }

    public long mDirtyFlags = -1L;

    public VipV3Binding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids. Slot 3, selectView, reaches the base class as a
        // plain View, and the others as TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VipV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes share the binding's lock, so hasPendingBindings sees a consistent
        // value when called from another thread.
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
