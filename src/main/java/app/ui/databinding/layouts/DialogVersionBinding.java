/*
 * Gathers eight views of the dialog_version tree with ViewDataBinding.mapBindings, casts them for
 * PercentInfoBinding, among them a PercentView and a plain View, and records this binding on the
 * root. mDirtyFlags carries one dirty bit shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings; the last clears it and sets no view value.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.PercentInfoBinding;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.PercentView;

/**
 * Binding of layout dialog_version. Slot 0 is the root, tagged "layout/dialog_version_0"; slots 1
 * to 8 are the views handed to PercentInfoBinding, in the order of its constructor, found by their
 * ids.
 */
public class DialogVersionBinding extends PercentInfoBinding {
    /**
     * Slot indexes must stay below 9, the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.percentView, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.badgeText, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public long mDirtyFlags = -1L;

    public DialogVersionBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to View, so any view type passes there. Slot 2 fails with
        // ClassCastException if the view found is not a PercentView, and the rest fail if it is
        // not a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (PercentView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8]);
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
