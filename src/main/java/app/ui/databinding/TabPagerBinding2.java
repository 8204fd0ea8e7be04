/*
 * Concrete TabPagerBaseBinding for a layout rooted in a FrameLayout, with no expressions to
 * evaluate. The public constructor asks mapBindings for nine slots: the root plus the eight ids
 * put in the static block. The private constructor casts the slots into the order
 * TabPagerBaseBinding's constructor declares, keeps slot 0 as rootView and registers itself on the
 * root view. invalidateAll raises the dirty flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendavik.comic.mvvm.view.widget.MyFrameLayout;
import com.melvitix.tool.util.DragFloatActionView;

public class TabPagerBinding2 extends TabPagerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zendavik.comic.R.id.linear_layout_332, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.my_frame_layout, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.view_pager, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.frame_layout_second, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.tab_layout, 6);
        sViewsWithIds.put(com.zendavik.comic.R.id.imageView, 7);
        sViewsWithIds.put(com.zendavik.comic.R.id.float_action_view, 8);
    }
    public final FrameLayout rootView;
    public long dirtyFlags;

    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // For example, float_action_view was put at 8, so bindings[8] becomes the first argument,
        // the DragFloatActionView. main_layout at 4 becomes the first FrameLayout, and
        // frame_layout_second at 5 the second.
        super(bindingComponent, root, 0, (DragFloatActionView) bindings[8], (FrameLayout) bindings[4],
                (MyFrameLayout) bindings[2], (FrameLayout) bindings[5],
                (ImageView) bindings[7], (LinearLayout) bindings[1], (TabLayout) bindings[6],
                (ViewPager) bindings[3]);
        // Starts at -1 with all bits set, but invalidateAll below replaces it with 1. A fresh
        // binding therefore reports pending work until its first executeBindings.
        this.dirtyFlags = -1;
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
