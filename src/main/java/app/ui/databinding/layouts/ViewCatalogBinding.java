/*
 * Maps the nine views of the view_catalog layout into RecyclerPageBinding2's fields and keeps one
 * dirty flag. Construction reads the root's layout tag and the ids below into a ten-slot array,
 * passes the cast views up, stores the binding on the root and requests a first pass.
 * executeBindings sets no view values and only clears the flag.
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

import app.ui.databinding.RecyclerPageBinding2;
import com.zendavik.comic.R;

/**
 * Binding of layout view_catalog. Slot 0 is the root, tagged "layout/view_catalog_0"; slots 1 to 9
 * are the views handed to RecyclerPageBinding2, in the order of its constructor, found by their
 * ids.
 */
public class ViewCatalogBinding extends RecyclerPageBinding2 {
    /**
     * Slots follow the base constructor: 1 to 4 are ImageViews, 5 the footer LinearLayout, 6 the
     * RecyclerView, and 7 to 9 TextViews. A view whose class does not match its slot's cast makes
     * construction throw a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBadge, 1);
        sViewsWithIds.put(R.id.ivCenter, 2);
        sViewsWithIds.put(R.id.ivLeft, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.ll_footer, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    public long mDirtyFlags = -1L;

    public ViewCatalogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ViewCatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings true until the rebind scheduled by
            // requestRebind runs executeBindings.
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
