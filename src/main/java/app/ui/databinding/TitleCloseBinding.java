/*
 * Binds a FrameLayout-rooted layout that holds a title TextView, a label TextView and a close
 * ImageView, and passes these to ImageLabelBaseBinding. The root is kept in mRoot and tagged with
 * this binding. With no variables, the dirty flag only records that a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class TitleCloseBinding extends ImageLabelBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.label_view, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.iv_close, 3);
    }

    public final FrameLayout mRoot;
    public long mDirtyFlags;

    public TitleCloseBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0, then title, label_view and iv_close at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_close (3) goes first as the ImageView, ahead of title (1) and label_view (2), to
        // match the superclass's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
