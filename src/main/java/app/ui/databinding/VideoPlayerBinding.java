/*
 * Binds a video player layout rooted in a FrameLayout. mapBindings collects six slots, five
 * matched by id and slot 0 for the root. The private constructor casts slots 1 to 5 to the views
 * PlayerControlBinding takes and keeps slot 0 as rootLayout. It then tags the root with this
 * binding and requests a rebind; no expressions are bound, so a rebind just resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.player.MPVV;
import com.zendavik.comic.mvvm.view.widget.player.PlayPauseView;

public class VideoPlayerBinding extends PlayerControlBinding {

    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are the runtime check: slot 1 must be an MPVV, slot 2 a PlayPauseView and slot
        // 5 a ProgressBar, or the cast throws ClassCastException. Slots 3 and 4 accept any View.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ProgressBar) bindings[5]
            , (PlayPauseView) bindings[2]
            , (View) bindings[3]
            , (MPVV) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_current, 1);
        sViewsWithIds.put(R.id.mpvv, 2);
        sViewsWithIds.put(R.id.time_total, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    // views
    public final FrameLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // On construction this replaces the all-ones initial value with one bit, which
                // stays until executeBindings clears it.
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
