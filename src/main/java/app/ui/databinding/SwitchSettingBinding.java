/*
 * Builds the settings screen binding from an inflated tree. mapBindings fills a 17-slot array from
 * the id table, and the private constructor casts all sixteen non-root slots, in order, into the
 * base class. It then re-tags the root and marks it dirty. No expressions are bound, so the
 * overrides only maintain one dirty bit guarded by the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.zendavik.comic.R;
import lib.comic.core.databinding.ActivitySetUpBinding;

/**
 * Binding of layout activity_set_up. Slot 0 is the root, tagged "layout/activity_set_up_0"; slots
 * 1 to 16 are the views handed to ActivitySetUpBinding, in the order of its constructor, found by
 * their ids. The layout has no view for image2 (slot 8), image3 (slot 9), which stay null.
 */
public class SwitchSettingBinding extends ActivitySetUpBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_info, 1);
        sViewsWithIds.put(R.id.ll_safe, 2);
        sViewsWithIds.put(R.id.ll_clear, 3);
        sViewsWithIds.put(R.id.ll_feedback, 4);
        sViewsWithIds.put(R.id.ll_about, 5);
        sViewsWithIds.put(R.id.statusBar, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        // The slots jump from 7 to 10 because nothing maps to 8 or 9, so those two arguments reach
        // the base class as null.
        sViewsWithIds.put(R.id.ivHead, 10);
        sViewsWithIds.put(R.id.switchAutoBuy, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvUid, 13);
        sViewsWithIds.put(R.id.tvCache, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }

    public long mDirtyFlags = -1L;

    public SwitchSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The count 17 covers slots 0 to 16, including the two empty ones; it has to remain one
        // above the highest slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SwitchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting a null slot succeeds, so the two missing views pass through without error. A
        // mapped view of another class, for example a non-Switch at slot 11, throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5], (FrameLayout) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[8], (ImageView) bindings[9], (RoundImageView) bindings[10],
                (Switch) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[15], (View) bindings[16]);
        root.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests never sees a half-built
        // binding.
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
     * Only resets the flag: the layout has no expressions, so there is nothing to write into the
     * views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
