/*
 * Finds three views of an item_comic_image tree with ViewDataBinding.mapBindings, casts them to
 * FrameLayout, ImageView and TextView for ChapterContentBinding, then records this binding on the
 * root. mDirtyFlags, guarded by the instance lock, is set to 1 by invalidateAll, which also
 * requests a rebind, and set back to 0 by executeBindings.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comic.core.databinding.ChapterContentBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout item_comic_image. Slot 0 is the root, tagged "layout/item_comic_image_0";
 * slots 1 to 3 are the views handed to ChapterContentBinding, in the order of its constructor,
 * found by their ids.
 */
public class ComicImageBinding extends ChapterContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
        sViewsWithIds.put(R.id.vipButton, 3);
    }

    public long mDirtyFlags = -1L;

    public ComicImageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ComicImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing id leaves its slot null, which the cast passes through; a view of the wrong
        // class throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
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
