/*
 * Binds a scrolling page layout to its views. The id table assigns 21 ids to slots 1 to 21, and
 * mapBindings fills a 22-slot array from the view tree. The private constructor casts every slot
 * except 0 to its view type for BaseScrollPageBinding and keeps the root ConstraintLayout itself.
 * As in the other bindings, invalidateAll, hasPendingBindings and executeBindings share one
 * lock-guarded dirty flag that records whether a rebind is still due.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class FragmentBookStoreBindingImpl extends BaseScrollPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A given id maps to exactly one slot; SparseIntArray.put replaces the earlier slot if the
     * same id is put twice.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.spring_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.detail, 5);
        sViewsWithIds.put(R.id.image_left, 6);
        sViewsWithIds.put(R.id.welfare_title, 7);
        sViewsWithIds.put(R.id.text_extra, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.text_count, 10);
        sViewsWithIds.put(R.id.text_view06, 11);
        sViewsWithIds.put(R.id.top_panel, 12);
        sViewsWithIds.put(R.id.sub4, 13);
        sViewsWithIds.put(R.id.login_button, 14);
        sViewsWithIds.put(R.id.card_left, 15);
        sViewsWithIds.put(R.id.tag, 16);
        sViewsWithIds.put(R.id.recycler_view_second, 17);
        sViewsWithIds.put(R.id.card_right, 18);
        sViewsWithIds.put(R.id.footer_layout, 19);
        sViewsWithIds.put(R.id.rv_rank, 20);
        sViewsWithIds.put(R.id.header_frame, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBookStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 = 21 mapped ids + the root at slot 0. mapBindings walks the view tree once here,
        // before any view field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentBookStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. For example, header_frame (slot 21) is
        // first, card_left (slot 15) second and card_right (slot 18) third. Moving an argument to
        // the wrong position either fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20], (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16], (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view as the layout root for mapBindings.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 before requestRebind makes hasPendingBindings report true
                // until the scheduled executeBindings runs.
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
            // Clears the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
