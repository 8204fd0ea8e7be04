/*
 * Binds an avatar list item rooted in a LinearLayout. mapBindings gathers seven slots, six picked
 * by id and slot 0 for the root. The constructor passes slots 1 to 6 to AvatarItemBinding2 in that
 * class's parameter order and keeps slot 0 as rootLayout. The binding is then tagged on the root
 * and marked dirty; executeBindings binds no values and only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RoundImageView;

public class RoundAvatarItemBinding extends AvatarItemBinding2 {

    public RoundAvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private RoundAvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 comes first
        // and slot 1 second. Renumbering sViewsWithIds means changing these indexes too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the item stale so data binding schedules a pass; hasPendingBindings reports true
        // until that pass runs executeBindings.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A view missing from the layout leaves its slot null.
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.iv_avater, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.item_divider, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
    }

    // views
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
