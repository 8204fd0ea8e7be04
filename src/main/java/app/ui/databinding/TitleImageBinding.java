/*
 * Concrete RatioItemBinding for an item whose root is a LinearLayout holding a RatioImageView and
 * three text views, with no expressions to evaluate. The public constructor maps five slots: the
 * root plus the four ids in the static block. The private constructor casts them for the
 * superclass, clears the tag on the inherited rootLayout field and stores this binding on the root
 * view before marking it dirty.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RatioImageView;

public class TitleImageBinding extends RatioItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.title_text_16b, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
    }
    public long dirtyFlags;

    public TitleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The root at slot 0 is passed to the superclass rather than kept in a field of this
        // class. tv_id at slot 4 is passed before tv_title at slot 3.
        super(bindingComponent, root, 0, (RatioImageView) bindings[1], (TextView) bindings[2],
                (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // The library's R is named in full here because this file imports the app's R for the view
        // ids.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
