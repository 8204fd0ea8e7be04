/*
 * Builds the message details binding from an inflated tree. mapBindings collects the root and the
 * seven id-mapped views into an 8-slot array, and the private constructor casts each slot to the
 * type the base class expects. The root is then re-tagged and marked dirty. The layout carries no
 * expressions, so a rebind only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

/**
 * Binding of layout activity_message_details. Slot 0 is the root, tagged
 * "layout/activity_message_details_0"; slots 1 to 7 are the views handed to
 * RoundAvatarBaseBinding, in the order of its constructor, found by their ids.
 */
public class RoundAvatarBinding extends RoundAvatarBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.timeView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.topBar, 7);
    }

    public long mDirtyFlags = -1L;

    public RoundAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // Slots run from 0 to 7, so the array length is 8. A smaller count would leave no room for
        // the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RoundAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A found view whose class differs from its cast here throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (LinearLayout) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // scheduled executeBindings has run.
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

    /**
     * Clears the flag without touching any view, which is all a rebind needs when nothing is
     * bound.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
