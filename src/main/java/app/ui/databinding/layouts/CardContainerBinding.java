/*
 * Wraps a root view without looking up any child. The constructor passes the root to
 * BaseCardBinding, records this binding on it and marks it dirty. The three overrides set, test
 * and clear a one-bit flag under the instance lock.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.comic.core.databinding.BaseCardBinding;

/**
 * Binding of layout item_comic_details_catalog_tail: it binds the root only, tagged
 * "layout/item_comic_details_catalog_tail_0".
 */
public class CardContainerBinding extends BaseCardBinding {
    public long mDirtyFlags = -1L;

    public CardContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
            // Clearing is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
