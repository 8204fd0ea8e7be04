/*
 * Builds the special offer page binding. mapBindings places the root and the two id-mapped views
 * into a 3-slot array, and the private constructor casts them into the base class. The root is
 * then re-tagged and marked dirty. Nothing is bound, so the dirty flag is the only state besides
 * the two view references.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

/**
 * Binding of layout activity_special_event. Slot 0 is the root, tagged
 * "layout/activity_special_event_0"; slots 1 to 2 are the views handed to ResetSendCodeTimer, in
 * the order of its constructor, found by their ids.
 */
public class SpringLayoutBinding extends ResetSendCodeTimer {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bannerImage, 1);
        sViewsWithIds.put(R.id.payButton, 2);
    }

    public long mDirtyFlags = -1L;

    public SpringLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slots 0 to 2: the root plus the two ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SpringLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pay button is cast only to View, so any view class works for it, while the banner
        // must be an ImageView or construction throws.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2]);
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
