/*
 * Binds a layout whose root is a CardView. The constructor maps the inflated tree into a five-slot
 * array, passes four of those views to ImageRowBinding, keeps the root in mRoot and tags the root
 * view with this binding. No variables are bound, so the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class CardItemBinding extends ImageRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.linear_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.label_text_444, 4);
    }

    public final CardView mRoot;
    public long mDirtyFlags;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: index 0 is the root and indices 1 to 4 come from
        // sViewsWithIds. An id that is not found leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by index: cover_image (2) and badge_image (3) go
        // first as ImageViews, then linear_layout (1), then label_text_444 (4).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRoot = (CardView) bindings[0];
        this.mRoot.setTag((Object) null);
        // Tagging the root under the library's dataBinding id lets DataBindingUtil.getBinding
        // return this object when given the view.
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
