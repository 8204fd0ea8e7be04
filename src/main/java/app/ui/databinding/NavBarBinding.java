/*
 * Binds the navigation bar layout: five ItemNavigation entries and a divider image inside a root
 * ConstraintLayout. Six ids fill slots 1 to 6 of a seven-slot array, and slot 0 is kept as
 * rootLayout. The private constructor passes slots 2 to 6 first and the divider in slot 1 last,
 * matching NavigationBarBinding's parameters. Rebind tracking uses the locked dirty-flag word:
 * invalidateAll sets 1 and requests a rebind, hasPendingBindings reports non-zero, and
 * executeBindings zeroes it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class NavBarBinding extends NavigationBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendavik.comic.R.id.v_divider, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.component_bookshelf, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.component_category, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.component_ranking, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.component_find, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.component_me, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NavBarBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids. Each index in sViewsWithIds must stay
        // below 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five ItemNavigation arguments are slots 2 to 6 in table order, so the component ids
        // keep their order from table to superclass. The ImageView in slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.zendavik.comic.mvvm.view.widget.ItemNavigation) bindings[2]
            , (com.zendavik.comic.mvvm.view.widget.ItemNavigation) bindings[3]
            , (com.zendavik.comic.mvvm.view.widget.ItemNavigation) bindings[4]
            , (com.zendavik.comic.mvvm.view.widget.ItemNavigation) bindings[5]
            , (com.zendavik.comic.mvvm.view.widget.ItemNavigation) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // initialize fields
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Makes the binding retrievable from the root view through the dataBinding key. This is
        // done before invalidateAll schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings. Calling
        // requestRebind outside the lock avoids holding it while the rebind is scheduled.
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
