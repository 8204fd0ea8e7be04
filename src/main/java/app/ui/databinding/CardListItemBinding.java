/*
 * Binds a card list item layout. The static id map gives views their array slots, the public
 * constructor has mapBindings fill six slots, and the private constructor casts each slot and
 * passes it to the parent binding. With no variables, the dirty flag only records a pending
 * rebind: 1 after construction and 0 once executeBindings runs.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class CardListItemBinding extends CardRatioBinding {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    /**
     * Slots 1 to 5 come from this map; slot 0 is left for the root layout, which is why
     * mapBindings is asked for six entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.cover_view, 2);
        viewIdMap.put(R.id.cover_image, 3);
        viewIdMap.put(R.id.privacy_policy, 4);
        viewIdMap.put(R.id.text_view_second, 5);
    }
    
    public long dirtyFlags = -1L;
    
    public CardListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, layoutIncludes, viewIdMap));
    }
    
    private CardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: cover_image (slot 3) is passed before cover_view
        // (slot 2), so every cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (CardView) bindings[1],
            (ImageView) bindings[3],
            (RatioImageView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[5]);
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
