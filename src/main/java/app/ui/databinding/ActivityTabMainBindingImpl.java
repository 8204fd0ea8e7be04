/*
 * Binds a layout built around a TabLayout and a ViewPager. mapBindings fills a 7-slot array using
 * the id table, and the private constructor casts the slots and passes six of them to
 * TabPagerBinding. The root FrameLayout from slot 0 is kept here. One dirty flag, read and written
 * under the lock on this, tracks whether a rebind is still pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class ActivityTabMainBindingImpl extends TabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put places a view id in the slot given as the second argument, from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_layout_332, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.frame_layout_second, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public ActivityTabMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: six mapped ids plus slot 0 for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTabMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is absent from the tree stays null, and casting null passes it on to
        // the parent unchanged.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3], (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 marks the whole layout dirty. requestRebind is called after the lock
                // is released, so scheduling never happens while the flag is locked.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
