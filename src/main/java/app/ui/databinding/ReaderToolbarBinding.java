/*
 * Binds a layout of four ImageView and TextView pairs. mapBindings fills a nine-slot array from
 * the root ConstraintLayout and eight views found by id; the parent IncludeHomeBinding constructor
 * receives the eight, and the root is kept in rootLayout. The constructor tags the root with this
 * binding and marks it dirty; executeBindings only clears the flag, so no view values are written
 * here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ReaderToolbarBinding extends IncludeHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids come in icon and title pairs on odd and even slots: category 1 and 2, free 3 and 4,
        // book 5 and 6, welfare 7 and 8.
        sViewsWithIds.put(com.zendavik.comic.R.id.category_icon, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.category_title, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.free_icon, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.free_title, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.book_icon, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.book_title, 6);
        sViewsWithIds.put(com.zendavik.comic.R.id.welfare_icon, 7);
        sViewsWithIds.put(com.zendavik.comic.R.id.welfare_title, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ReaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes all icons before all titles, in the order book, category, free,
        // welfare, so the slots are passed as 5, 1, 3, 7 and then 6, 2, 4, 8.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
