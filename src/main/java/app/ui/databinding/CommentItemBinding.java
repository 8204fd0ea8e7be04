/*
 * Binds the comment item layout. sViewsWithIds assigns eight view ids to slots 1 to 8 of the
 * mapBindings array, with slot 0 as the root LinearLayout. The private constructor hands those
 * views to AvatarItemBinding in the order its constructor expects, which is not slot order.
 * Pending-rebind state lives in mDirtyFlags under the instance lock: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings tests it for non-zero, and executeBindings resets it
 * to 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import androidx.databinding.DataBindingComponent;

public class CommentItemBinding extends AvatarItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.privacy_policy, 2);
        sViewsWithIds.put(R.id.iv_author, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.item_divider, 5);
        sViewsWithIds.put(R.id.avatar_view, 6);
        sViewsWithIds.put(R.id.subtitle_view_45d, 7);
        sViewsWithIds.put(R.id.label_view, 8);
    }
    /**
     * Starts with all bits set (-1). The constructor's invalidateAll then narrows it to 1, so a
     * new binding reports a pending rebind until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public final android.widget.LinearLayout rootLayout;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0 plus the eight mapped ids. A new id needs both a new
        // table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.melvitix.tool.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // initialize fields
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registering the binding on its root must come before invalidateAll, so the instance can
        // already be found from the view when the rebind it schedules runs.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
