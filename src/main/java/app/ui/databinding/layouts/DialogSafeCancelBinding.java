/*
 * Looks up the title, cancel and confirm views of the dialog_safe_cancel tree with
 * ViewDataBinding.mapBindings, passes all three as TextViews to DialogConfirmBinding, and records
 * this binding on the root. mDirtyFlags holds one dirty bit under the instance lock. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without writing to the views.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comic.common.databinding.DialogConfirmBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout dialog_safe_cancel. Slot 0 is the root, tagged "layout/dialog_safe_cancel_0";
 * slots 1 to 3 are the views handed to DialogConfirmBinding, in the order of its constructor,
 * found by their ids.
 */
public class DialogSafeCancelBinding extends DialogConfirmBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogSafeCancelBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSafeCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id absent from the tree yields null here; a view there that is not a TextView throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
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
