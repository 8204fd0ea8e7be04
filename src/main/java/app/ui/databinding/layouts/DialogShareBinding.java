/*
 * Finds the one RecyclerView of the dialog_share tree with ViewDataBinding.mapBindings, hands it
 * to BaseRecyclerFrameBinding, and records this binding on the root. A single dirty bit, guarded
 * by the instance lock, is set by invalidateAll and cleared by executeBindings without touching
 * the view.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BaseRecyclerFrameBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout dialog_share. Slot 0 is the root, tagged "layout/dialog_share_0"; slots 1 to 1
 * are the views handed to BaseRecyclerFrameBinding, in the order of its constructor, found by
 * their ids.
 */
public class DialogShareBinding extends BaseRecyclerFrameBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public DialogShareBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Cleared only after mapping has read it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lowers the flag to bit 0 only; the rebind request is made outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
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
