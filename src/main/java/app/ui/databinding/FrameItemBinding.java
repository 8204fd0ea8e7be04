/*
 * Binds a layout whose root is a ConstraintLayout. mapBindings fills a three-slot array, the
 * FrameLayout and LinearLayout found by id go to the parent constructor, and the root is kept in
 * its own field. The constructor then tags the root view with this binding and marks it dirty;
 * apart from invalidateAll's rebind request, the overrides only set, clear and test that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class FrameItemBinding extends FrameLinearBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // main_layout lands in slot 1 and is cast to FrameLayout, linear_layout in slot 2 as
        // LinearLayout; a view of another type throws ClassCastException on construction.
        sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.linear_layout, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[2]);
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
