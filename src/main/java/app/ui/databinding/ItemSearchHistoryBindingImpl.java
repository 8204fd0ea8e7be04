/*
 * Binds a small input layout with a back button, an input text view and a next button. mapBindings
 * fills a 5-slot array from the id table. The private constructor casts four slots for
 * VerifyInputBinding and keeps the root LinearLayout here. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under the lock on this.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ItemSearchHistoryBindingImpl extends VerifyInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids map to slots 1 to 4, and slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with edit_text (slot 3) and ends with next_button (slot 4). An
        // unmapped or missing view stays null rather than failing the cast.
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.VerifyTextView) bindings[3], (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4]
            );
        // A missing root would leave slot 0 null and make the setTag call below throw
        // NullPointerException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after all views are assigned, so the scheduled rebind sees a fully built
        // binding.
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
            // Clears the flag and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
