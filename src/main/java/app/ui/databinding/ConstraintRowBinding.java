package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

/**
 * Binding of layout dialog_buy_chapter_v4. Slot 0 is the root, tagged
 * "layout/dialog_buy_chapter_v4_0"; slots 1 to 13 are the views handed to ShelfItemBinding, in the
 * order of its constructor, found by their ids. The layout has no view for cover (slot 1), image
 * (slot 4), progress (slot 6), time (slot 7), last (slot 8), center (slot 9), which stay null.
 */
public class ConstraintRowBinding extends ShelfItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.firstText, 10);
        sViewsWithIds.put(R.id.secondText, 11);
        sViewsWithIds.put(R.id.thirdText, 12);
        sViewsWithIds.put(R.id.fourthText, 13);
    }

    public long mDirtyFlags = -1L;

    public ConstraintRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ConstraintRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (TextView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
