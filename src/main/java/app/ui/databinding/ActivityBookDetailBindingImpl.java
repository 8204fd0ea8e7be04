/*
 * Connects one inflated layout to its view references. The static table sends each view id to a
 * slot, and the public constructor has mapBindings fill a 19-slot array from the view tree. The
 * private constructor casts those slots to their view types and hands them to SpringListBinding2.
 * After that, one dirty flag drives the rebind cycle: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each touching the flag only under
 * the lock on this.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ActivityBookDetailBindingImpl extends SpringListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots run from 1 to 18 because
     * slot 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spring_layout, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.icon_336, 3);
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.list_week, 6);
        sViewsWithIds.put(R.id.content_111, 7);
        sViewsWithIds.put(R.id.text_view06, 8);
        sViewsWithIds.put(R.id.text_count, 9);
        sViewsWithIds.put(R.id.list_daily, 10);
        sViewsWithIds.put(R.id.tag_48b, 11);
        sViewsWithIds.put(R.id.card_left, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.recycler_view_second, 14);
        sViewsWithIds.put(R.id.card_right, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.rv_rank, 17);
        sViewsWithIds.put(R.id.header_frame, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the 18 mapped ids plus slot 0 for the root. The null sIncludes tells mapBindings
        // there are no included layouts to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. The casts follow the parent's
        // parameter order, not slot order, so header_frame from slot 18 comes first and card_left
        // from slot 12 second. A view of another type in the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18], (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15], (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[1], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root and place it in slot 0.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Clearing the flag is the only effect; no view is written. After one rebind,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
