/*
 * Builds the binding for activity_safe_cancel on top of a base class from another module.
 * mapBindings gathers the root and five id-mapped views into a 6-slot array. The private
 * constructor casts them in the base constructor's order, then re-tags the root and marks it
 * dirty. With no bound expressions, the dirty flag is the only state kept here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comic.common.databinding.ActivitySafeCancelBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout activity_safe_cancel. Slot 0 is the root, tagged
 * "layout/activity_safe_cancel_0"; slots 1 to 5 are the views handed to ActivitySafeCancelBinding,
 * in the order of its constructor, found by their ids.
 */
public class SearchBarBinding3 extends ActivitySafeCancelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.inputText, 3);
        sViewsWithIds.put(R.id.submit_text, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    public long mDirtyFlags = -1L;

    public SearchBarBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slots 0 to 5; it must stay one above the largest slot the map uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot N goes to the Nth view parameter. Reordering the map without reordering these casts
        // would hand views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
                (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Replaces the marker tag the mapping relied on with a reference to this binding, so the
        // binding can be found again from the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the reads in hasPendingBindings and the clear in
        // executeBindings.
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
