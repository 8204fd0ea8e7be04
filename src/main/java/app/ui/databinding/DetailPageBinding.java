/*
 * Binds the detail page layout. Its 23 mapped ids fill slots 1 to 23 of a 24-slot array, and slot
 * 0 is the root ConstraintLayout. The private constructor reorders those slots into the long
 * argument list of SpringScrollBinding, so each cast must match both the view type in the layout
 * and the superclass parameter at that position. Rebind tracking is the same guarded flag word as
 * in the sibling bindings: set to 1 on invalidation and when the binding is built, tested by
 * hasPendingBindings, and zeroed by executeBindings. No view values are written during binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class DetailPageBinding extends SpringScrollBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots. Each index must be unique and below the count given to
     * mapBindings, or two views would share a slot or one would fall outside the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendavik.comic.R.id.search, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_middle, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.spring_layout, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.scroll_view, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.detail, 6);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_left, 7);
        sViewsWithIds.put(com.zendavik.comic.R.id.welfare_title, 8);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_extra, 9);
        sViewsWithIds.put(com.zendavik.comic.R.id.tv2, 10);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_count, 11);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_view06, 12);
        sViewsWithIds.put(com.zendavik.comic.R.id.top_panel, 13);
        sViewsWithIds.put(com.zendavik.comic.R.id.sub4, 14);
        sViewsWithIds.put(com.zendavik.comic.R.id.login_button, 15);
        sViewsWithIds.put(com.zendavik.comic.R.id.card_left, 16);
        sViewsWithIds.put(com.zendavik.comic.R.id.tag, 17);
        sViewsWithIds.put(com.zendavik.comic.R.id.recycler_view_second, 18);
        sViewsWithIds.put(com.zendavik.comic.R.id.card_right, 19);
        sViewsWithIds.put(com.zendavik.comic.R.id.footer_layout, 20);
        sViewsWithIds.put(com.zendavik.comic.R.id.rv_rank, 21);
        sViewsWithIds.put(com.zendavik.comic.R.id.header_frame, 22);
        sViewsWithIds.put(com.zendavik.comic.R.id.back_button, 23);
    }
    /**
     * Starts at -1 (every bit set) before the constructor body runs. invalidateAll then replaces
     * it with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
        // 24 equals the root slot plus the 23 entries above. This count and the table must change
        // together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. The views follow the
        // superclass's parameter order, so the first argument is slot 22 and the second is slot
        // 16. Swapping two entries of the same type would compile but give the superclass fields
        // the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // initialize fields
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // R here is the data binding library's R, imported so that R.id.dataBinding resolves. App
        // ids are written with their full package for that reason.
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and requests its first rebind, so hasPendingBindings returns
        // true until executeBindings has run.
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
        // Reading the flags under the same lock that invalidateAll and executeBindings use means
        // the answer never reflects a write that is only half done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is the whole rebind. After this, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
