/*
 * Binds the home tab layout: a frame, a bottom navigation bar and an OpenBookView under a
 * RelativeLayout root. Three ids fill slots 1 to 3 of a four-slot array, and the root in slot 0
 * goes to MainTabBinding as its last argument. The mainLayout field used in the constructor is
 * declared in MainTabBinding. The dirty-flag methods follow the same lock-guarded set, test and
 * clear cycle as the other bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class HomeTabsBinding extends MainTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.bottom_navigation, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.open_book_view, 3);
    }
    public long mDirtyFlags = -1L;

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 comes last, after slots 2, 1 and 3, matching the order
        // of MainTabBinding's parameters.
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.BottomNavigationBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zendavik.comic.mvvm.view.widget.OpenBookView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // initialize fields
        this.mainLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
