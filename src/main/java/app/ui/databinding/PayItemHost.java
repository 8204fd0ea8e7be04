/*
 * Builds the change-password binding from an already inflated root. mapBindings collects the root
 * and the eight id-mapped views into an array, the private constructor hands them to the parent
 * class, and a dirty flag drives a rebind cycle that binds nothing.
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

import app.comic.common.databinding.ActivitySafeChangePasswordBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout activity_safe_change_password. Slot 0 is the root, tagged
 * "layout/activity_safe_change_password_0"; slots 1 to 8 are the views handed to
 * ActivitySafeChangePasswordBinding, in the order of its constructor, found by their ids.
 */
public class PayItemHost extends ActivitySafeChangePasswordBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left free for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_text, 1);
        sViewsWithIds.put(R.id.password_clear_button, 2);
        sViewsWithIds.put(R.id.firstEdit, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.secondEdit, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.label_text, 8);
    }

    public long mDirtyFlags = -1L;

    public PayItemHost(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 covers the root in slot 0 and the mapped views in slots 1 to 8, so
        // every slot in sViewsWithIds must stay below 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PayItemHost(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2],
                (EditText) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[5],
                (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // The root's layout tag is cleared, and then this binding is stored on the root, so the
        // binding can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flags start at -1 (all bits set), become 1 here and drop to 0 once executeBindings runs.
     * hasPendingBindings therefore reads true, true and then false across those steps.
     */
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
     * No expressions are bound, so running the bindings only clears the flag, under the same lock
     * that invalidateAll and hasPendingBindings use.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
