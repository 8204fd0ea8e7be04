/*
 * Collects five views of the dialog_pay tree, among them a RecyclerView, through
 * ViewDataBinding.mapBindings. It passes them, cast in slot order, to ListHeaderBinding2 before
 * recording this binding on the root. One dirty bit in mDirtyFlags, guarded by the instance lock,
 * is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which does
 * no view work.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ListHeaderBinding2;
import com.zendavik.comic.R;

/**
 * Binding of layout dialog_pay. Slot 0 is the root, tagged "layout/dialog_pay_0"; slots 1 to 5 are
 * the views handed to ListHeaderBinding2, in the order of its constructor, found by their ids.
 */
public class DialogPayBinding extends ListHeaderBinding2 {
    /**
     * Slot indexes must be under 6, the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitleView, 4);
        sViewsWithIds.put(R.id.moreView, 5);
    }

    public long mDirtyFlags = -1L;

    public DialogPayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView and slot 2 a RecyclerView, else ClassCastException; a
        // missing id passes null on.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Runs after mapping, which reads the root's layout tag.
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
