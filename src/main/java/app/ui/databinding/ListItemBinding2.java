/*
 * Binds a list item layout with several images and text rows. The table maps 13 view ids to slots
 * 1 to 13, and mapBindings returns a 14-slot array whose slot 0 is the root ConstraintLayout. The
 * private constructor passes slots to ListItemBaseBinding in that class's order, starting 2, 1, 7,
 * 6, 8, so table index and argument position differ. Rebind state is one flag word under the
 * instance lock. It is set on construction and by invalidateAll, and cleared by executeBindings,
 * which changes no view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ListItemBinding2 extends ListItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendavik.comic.R.id.finish, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_100, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_37c, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_37d, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.image_37e, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.fragment, 6);
        sViewsWithIds.put(com.zendavik.comic.R.id.ok, 7);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_35a, 8);
        sViewsWithIds.put(com.zendavik.comic.R.id.sub5_4a9, 9);
        sViewsWithIds.put(com.zendavik.comic.R.id.text_437, 10);
        sViewsWithIds.put(com.zendavik.comic.R.id.sub2, 11);
        sViewsWithIds.put(com.zendavik.comic.R.id.price_text, 12);
        sViewsWithIds.put(com.zendavik.comic.R.id.sub1, 13);
    }
    /**
     * The initial -1 holds only until the constructor calls invalidateAll, which sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 = root slot plus 13 ids. Count and table must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 (image_37c, image_37d, image_37e) go to consecutive ImageView
        // parameters. Reordering them in the table without reordering here would swap which field
        // gets which image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // initialize fields
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding before the first rebind is requested on the
        // next line.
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
        // Returns true for any non-zero value. After construction the value is 1, so the answer
        // stays true until executeBindings resets it.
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
