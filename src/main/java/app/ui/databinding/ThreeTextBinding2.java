/*
 * Concrete DialogSexBinding for a layout of three text views inside a FrameLayout root, with no
 * expressions to evaluate. The public constructor maps four slots: the root plus the three ids
 * registered in the static block. The private constructor passes the three text views up, keeps
 * slot 0 as rootView with its tag cleared and stores the binding on the root. The dirty flag then
 * moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import lib.comic.core.databinding.DialogSexBinding;

public class ThreeTextBinding2 extends DialogSexBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zendavik.comic.R.id.first_text, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.count_view, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.second_text, 3);
    }

    public final FrameLayout rootView;
    public long dirtyFlags;

    public ThreeTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThreeTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
        // The text views go up in slot order 1, 3, 2, so second_text at slot 3 is passed before
        // count_view at slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[1],
          (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        (this.rootView = (FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
