/*
 * Concrete ActivityMainFloatBinding for a layout with a Banner, a RecyclerView, a SpringLayout and
 * a DragFloatActionView, and it evaluates no expressions. The public constructor has mapBindings
 * walk the view tree into twelve slots using the id table filled in the static block. The private
 * constructor casts each slot to the type the superclass expects, keeps slot 0 as rootView, tags
 * the root with this binding and marks everything dirty. Afterwards the dirty flag moves between 1
 * after invalidateAll and 0 after executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class HomeBinding2 extends ActivityMainFloatBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootView;
    public long dirtyFlags;
    
    public HomeBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Twelve slots: index 0 for the root plus the eleven ids registered in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    
    private HomeBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds. For example, banner_top was put at
        // 10, so bindings[10] is cast to Banner and passed first. Moving an id to another index in
        // the static block needs the matching change here.
        super(dataBindingComponent, view, 0, (Banner) bindings[10], (TextView) bindings[6], (ConstraintLayout) bindings[8], (CardView) bindings[9], (DragFloatActionView) bindings[11], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[7], (SpringLayout) bindings[4]);
        // The value -1 sets every bit, but invalidateAll at the end of this constructor overwrites
        // it with 1.
        this.dirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        (this.rootView).setTag((Object)null);
        // Storing the binding under the library's dataBinding tag key lets the library find it
        // again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
    
    /**
     * Sets the flag under the lock, then asks ViewDataBinding to schedule a rebind; the request is
     * made outside the synchronized block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.zendavik.comic.R.id.main_layout, 1);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.back_button, 2);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.imageRight, 3);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.spring_layout, 4);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.layout_home, 5);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.close_056, 6);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.recycler_view, 7);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.item_other_settings, 8);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.float_action, 9);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.banner_top, 10);
        HomeBinding2.sViewsWithIds.put(com.zendavik.comic.R.id.float_action_view, 11);
    }
}
