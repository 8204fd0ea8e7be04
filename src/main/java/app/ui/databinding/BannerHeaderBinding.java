/*
 * Binds the banner header layout to its views. The static table gives six view ids the slots 1 to
 * 6 of the array that mapBindings fills from the root view, and slot 0 holds the root
 * LinearLayout. The private constructor passes those slots to BannerLayoutBinding in that class's
 * parameter order. A dirty-flag word, read and written under the instance lock, records whether a
 * rebind is pending. Construction marks it dirty, and executeBindings only clears it without
 * setting any view values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import androidx.databinding.DataBindingComponent;

public class BannerHeaderBinding extends BannerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.banner_backdrop, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.subtitle_view_43d, 4);
        sViewsWithIds.put(R.id.title_view_43a, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
    }
    public long mDirtyFlags = -1L;

    public final android.widget.LinearLayout rootLayout;

    public BannerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 7 must stay one more than the highest index in sViewsWithIds (6). Adding
        // an id at index 7 without raising the count would leave that slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BannerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.banner.Banner) bindings[3]
            , (com.melvitix.tool.widget.banner.BannerBackdropView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // initialize fields
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Storing this instance under the dataBinding key lets the root view be mapped back to its
        // binding later. This keyed tag is separate from the plain tag cleared just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
