/*
 * Concrete TagCardBinding3 for a text card layout whose executeBindings sets no view values, so
 * its work is locating views and tracking one dirty flag. The public constructor has mapBindings
 * walk the inflated tree into seven slots, keyed by the id table from the static block, and hands
 * the cast views up. invalidateAll marks the binding dirty and requests a rebind. executeBindings,
 * run later by the library, only clears the flag that hasPendingBindings reads.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public class CardTextBinding extends TagCardBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slot 0 holds the root, so
     * the six ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zendavik.comic.R.id.card_view, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.cover_view, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.privacy_policy, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.tag_view, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.title_view_43a, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.tv_id, 6);
    }
    public long dirtyFlags;

    public CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1],
                (RatioImageView) bindings[2], (TagView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[3]);
        // The value -1 sets every bit, but invalidateAll below replaces it with 1 before
        // construction finishes.
        this.dirtyFlags = -1;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
