/*
 * Binds a thirteen-slot layout to the PageFooterBinding fields. The public constructor maps the
 * root and twelve id-mapped views into an array. The private constructor casts them, in the
 * parent's parameter order, into the parent constructor. It then clears the parent's layout tag,
 * registers itself on the root and calls invalidateAll. mDirtyFlags, under synchronized(this),
 * carries the pending-bind state between invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class RoundCoverBinding extends PageFooterBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.thumbnail_view, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.iv_author, 3);
        // Uses the fully qualified R class, which is the same class imported above.
        sViewsWithIds.put(com.zendavik.comic.R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.cLlPraise, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.avatar_view, 8);
        sViewsWithIds.put(R.id.label_view, 9);
        sViewsWithIds.put(R.id.root_frame, 10);
        sViewsWithIds.put(R.id.recycler_view_397, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
    }
    /**
     * Initial -1L means pending from construction, before invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public RoundCoverBinding(DataBindingComponent component, View root) {
        // Thirteen slots are the root in slot 0 plus the twelve ids thumbnail_view through tv_hint
        // in slots 1 to 12.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    private RoundCoverBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is the fourth argument and is not first, while root_frame
        // (slot 10) leads, so the casts follow the parent's parameter order and not the slot
        // numbers.
        super(component, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melvitix.tool.widget.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zendavik.comic.mvvm.view.widget.StretchTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
        );
        // layout is a superclass field; its tag is cleared before the binding registers
        // itself on root.
        this.layout.setTag(null);
        // After this tag is set, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after construction the field reads 1, so this returns true, and after
            // executeBindings it reads 0, so this returns false.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to 0 under the lock shared with invalidateAll, so the two never interleave on
            // the field.
            mDirtyFlags = 0x0L;
        }
    }
}
