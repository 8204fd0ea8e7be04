/*
 * Binds a splash-screen ad layout: a FrameLayout container, a custom MyFrameLayout and a title
 * TextView. mapBindings fills a 4-slot array from the id table. The private constructor hands
 * slots 1 to 3 to FrameContainerBinding and keeps the root ConstraintLayout from slot 0. One
 * lock-guarded dirty flag tracks whether a rebind is still due.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class ItemSplashAdBindingImpl extends FrameContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * main_layout, fl_skip and text_title map to slots 1, 2 and 3 in that order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.fl_skip, 2);
        sViewsWithIds.put(R.id.text_title, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSplashAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order matches slot order 1, 2, 3. A view of another type in the layout
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1], (com.zendavik.comic.mvvm.view.widget.MyFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than OR-ing bits replaces any earlier flag value.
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
            // Clears the flag only, so a later invalidateAll is needed before hasPendingBindings
            // returns true again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
