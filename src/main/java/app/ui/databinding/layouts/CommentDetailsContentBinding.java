/*
 * Pulls six views of a comment-details item out of the inflated tree with
 * ViewDataBinding.mapBindings. It casts the first two to ImageView and the rest to TextView for
 * ItemCommentDetailsBinding, and records this binding on the root. A single dirty bit under the
 * instance lock is raised by invalidateAll, which requests a rebind, reported by
 * hasPendingBindings and dropped by executeBindings without writing to any view.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import app.comic.main.databinding.ItemCommentDetailsBinding;

/**
 * Binding of layout item_comic_comment_details_content. Slot 0 is the root, tagged
 * "layout/item_comic_comment_details_content_0"; slots 1-6 are ivCollect, avatarImage, nameText,
 * timeText, contentText and comicTitle of ItemCommentDetailsBinding.
 */
public class CommentDetailsContentBinding extends ItemCommentDetailsBinding {
    /**
     * Id-to-slot table read by mapBindings; slot numbers must stay under 7, the array size used
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCollect, 1);
        sViewsWithIds.put(R.id.comment_avatar, 2);
        sViewsWithIds.put(R.id.comment_name, 3);
        sViewsWithIds.put(R.id.comment_time, 4);
        sViewsWithIds.put(R.id.comment_content, 5);
        sViewsWithIds.put(R.id.comic_title, 6);
    }

    public long mDirtyFlags = -1L;

    public CommentDetailsContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: one for the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CommentDetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Done after mapping, which reads this tag to recognise the layout root.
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
