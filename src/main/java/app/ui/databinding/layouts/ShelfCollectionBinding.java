/*
 * Maps the eight views of a shelf-collection row into NavItemBaseBinding's fields and keeps one
 * dirty flag. The public constructor has mapBindings fill a nine-slot array by tag and id. The
 * private one casts each slot to the base constructor's parameter type, re-tags the root and calls
 * invalidateAll. That call's requestRebind leads to executeBindings, which here only clears the
 * flag.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.NavItemBaseBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout item_shelf_collection. Slot 0 is the root, tagged
 * "layout/item_shelf_collection_0"; slots 1 to 8 are the views handed to NavItemBaseBinding, in
 * the order of its constructor, found by their ids.
 */
public class ShelfCollectionBinding extends NavItemBaseBinding {
    /**
     * Slot numbers match the base constructor's parameter order: titleView at 3 becomes the third
     * view argument, a TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconLeft, 1);
        sViewsWithIds.put(R.id.iconRight, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.actionContainer, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.countView, 6);
        sViewsWithIds.put(R.id.subtitleView, 7);
        sViewsWithIds.put(R.id.dividerView, 8);
    }

    public long mDirtyFlags = -1L;

    public ShelfCollectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShelfCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed as a plain View, so dividerView may be of any view class without a
        // failing cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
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
