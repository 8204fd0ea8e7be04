/*
 * Binds a title card rooted in a FrameLayout. mapBindings gathers ten slots, nine matched by id
 * and slot 0 for the root. The private constructor passes the nine to BaseTitleCardBinding in its
 * parameter order and keeps slot 0 as rootLayout. After registering itself on the root view it
 * marks itself dirty; executeBindings binds nothing and only clears that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

public class TitleCardBinding extends BaseTitleCardBinding {

    public TitleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the frame root at 0, plus the nine ids numbered 1 to 9 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private TitleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes here follow the superclass parameters, not the numbering in sViewsWithIds, so a
        // change to either list needs a matching change to the other.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after rootLayout is set, so every field is assigned before the requested rebind
        // runs.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_read, 3);
        sViewsWithIds.put(R.id.tv_titlecnt, 4);
        sViewsWithIds.put(R.id.lv_section, 5);
        sViewsWithIds.put(R.id.tv_section_tag, 6);
        sViewsWithIds.put(R.id.fragment, 7);
        sViewsWithIds.put(R.id.tv_last_section, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit means a rebind is outstanding; executeBindings resets the flag
                // to 0 to end it.
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
