/*
 * Binds a book detail page layout that has no data expressions. The public constructor has
 * mapBindings collect the page's views into a 14-slot array; the private constructor casts them
 * into the superclass fields and the root layout, then registers the binding on the root view. Its
 * dirty-flag methods only track whether a rebind is due, and executeBindings sets no view
 * properties.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class BookDetailPageBinding extends MainHomeBinding {

    public BookDetailPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover index 0, read below as the root layout, plus the thirteen ids
        // numbered 1 to 13 in sViewsWithIds. The count must stay above the highest index used
        // there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private BookDetailPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (SpaceRecyclerView) bindings[13]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (SpringLayout) bindings[12]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every view field is assigned, because the rebind it requests leads to
        // executeBindings.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.rv_ring, 3);
        sViewsWithIds.put(R.id.rv_tags, 4);
        sViewsWithIds.put(R.id.rv_panelmenu, 5);
        sViewsWithIds.put(R.id.rv_panelcontent, 6);
        sViewsWithIds.put(R.id.ll_mid, 7);
        sViewsWithIds.put(R.id.fl_desc, 8);
        sViewsWithIds.put(R.id.rv_bottom, 9);
        sViewsWithIds.put(R.id.lv_select, 10);
        sViewsWithIds.put(R.id.rv_center, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.rv_panelmenu2, 13);
    }

    // views
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The field initializer ran after the super call and set all bits; this narrows
                // them to a single bit. With no bound variables, one bit is enough to mark the
                // whole layout stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
