/*
 * Binds a LinearLayout-rooted item with five ConstraintLayout sections, a FrameLayout, four
 * ImageViews, a nested LinearLayout and four TextViews. It passes the fifteen mapped views to
 * PanelLayoutBinding in that class's type-grouped order. The root is kept in mRoot and tagged with
 * this binding. With no variables, executeBindings only clears the pending flag that invalidateAll
 * sets.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ListItemBinding extends PanelLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.sideLayout, 4);
        sViewsWithIds.put(R.id.count_view_494, 5);
        sViewsWithIds.put(R.id.text_view3, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
        sViewsWithIds.put(R.id.author_view, 8);
        sViewsWithIds.put(R.id.text_view2, 9);
        sViewsWithIds.put(R.id.headerLayout, 10);
        sViewsWithIds.put(R.id.subtitle_view_492, 11);
        sViewsWithIds.put(R.id.text_view, 12);
        sViewsWithIds.put(R.id.bodyLayout, 13);
        sViewsWithIds.put(R.id.title_view_479, 14);
        sViewsWithIds.put(R.id.content_layout_07c, 15);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at index 0 and the fifteen ids at indices 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content_layout_07c (15) is the first ConstraintLayout, then headerLayout (10),
        // bodyLayout (13), footerLayout (7) and sideLayout (4). The ImageViews are back_button
        // (2), then text_view (12), text_view2 (9) and text_view3 (6).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[9], (ImageView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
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
            // Setting the flag before requestRebind means the scheduled pass, and any
            // hasPendingBindings call in the meantime, sees work to do.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
