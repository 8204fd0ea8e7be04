/*
 * Binds a RelativeLayout-rooted page with two Banners, two CardViews, a SpringScrollView, a
 * SpaceRecyclerView and a RecyclerView, a SpringLayout, and further images, layouts and labels.
 * The constructor maps twenty views by id into a 21-slot array and casts each to the type
 * FragmentHomeBinding expects. It passes them in that class's parameter order, then keeps the root
 * and tags it. No variables are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.zendavik.comic.R;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

import androidx.databinding.DataBindingComponent;

public class HomeBinding extends FragmentHomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.spring_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.float_action, 3);
        sViewsWithIds.put(R.id.banner_top, 4);
        sViewsWithIds.put(R.id.scroll_view_34b, 5);
        sViewsWithIds.put(R.id.image_top, 6);
        sViewsWithIds.put(R.id.footer_text_475, 7);
        sViewsWithIds.put(R.id.card_bottom, 8);
        sViewsWithIds.put(R.id.banner_bottom, 9);
        sViewsWithIds.put(R.id.cLlPraise, 10);
        sViewsWithIds.put(R.id.cover_image, 11);
        sViewsWithIds.put(R.id.next_button, 12);
        sViewsWithIds.put(R.id.recycler_view_394, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.layout_top, 15);
        sViewsWithIds.put(R.id.close_view, 16);
        sViewsWithIds.put(R.id.title_text_447, 17);
        sViewsWithIds.put(R.id.layout_middle, 18);
        sViewsWithIds.put(R.id.image_bottom, 19);
        sViewsWithIds.put(R.id.more_text, 20);
    }

    public final RelativeLayout mRoot;
    public long mDirtyFlags;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots are the root at index 0 plus the twenty ids above. An index of 21 or more would
        // fall outside the array, so this count must grow with the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by type, not index: Banners 4 and 9, CardViews 3 and 8, ImageViews 6, 11
        // and 19, LinearLayouts 15, 18, 14 and 10, and so on. close_view (16) comes last, as an
        // ImageView after the four TextViews. Each cast throws ClassCastException during
        // construction if the layout declares a different view type for that id.
        super(bindingComponent, root, 0, (Banner) bindings[4], (Banner) bindings[9], (CardView) bindings[3], (CardView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[19], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[14], (LinearLayout) bindings[10], (SpringScrollView) bindings[5], (SpaceRecyclerView) bindings[2], (RecyclerView) bindings[13], (SpringLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[7], (ImageView) bindings[16]);
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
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
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs after the flag is set, so the scheduled pass finds pending work.
        requestRebind();
    }
}
