/*
 * Binds a header layout. mapBindings fills a five-slot array from the root ConstraintLayout and
 * four views found by id; the parent StretchItemBinding constructor gets those four, and the root
 * is kept in rootLayout. After tagging the root view with this binding, the constructor calls
 * invalidateAll, which sets the dirty flag and requests a rebind that executeBindings answers by
 * clearing it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.zendavik.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.RoundImageView;
import androidx.databinding.DataBindingComponent;

public class ProfileHeaderBinding extends StretchItemBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots do not follow the parent's argument order: iv_author (slot 3) is passed first,
        // then thumbnail_view (1), label_view (4) and count_text (2).
        sViewsWithIds.put(com.zendavik.comic.R.id.thumbnail_view, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.count_text, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.iv_author, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.label_view, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as pending, until invalidateAll replaces it with 1 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (RoundImageView) bindings[1],
                (StretchTextView) bindings[4],
                (TextView) bindings[2]);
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
