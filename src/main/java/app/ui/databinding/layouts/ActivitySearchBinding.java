/*
 * Collects the search screen's views through ViewDataBinding.mapBindings into a 17-slot array,
 * casts slots 1 to 16 to the widget types SearchPageBinding takes, and passes them up before
 * recording this binding on its root. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. The first sets it to 1 and requests a rebind, the second
 * reports whether it is non-zero, and the third clears it without touching any view.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.SearchPageBinding;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;

/**
 * Binding of layout activity_search. Slot 0 is the root, tagged "layout/activity_search_0"; slots
 * 1 to 16 are the views handed to SearchPageBinding, in the order of its constructor, found by
 * their ids.
 */
public class ActivitySearchBinding extends SearchPageBinding {
    /**
     * Keys are view ids and values are slot indexes; each index has to stay below the array size
     * passed to mapBindings, here 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.clear_input_button, 4);
        sViewsWithIds.put(R.id.delete_history_button, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.comicListView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.historyLayout, 9);
        sViewsWithIds.put(R.id.searchScroll, 10);
        sViewsWithIds.put(R.id.bannerRecycler, 11);
        sViewsWithIds.put(R.id.comicRecycler, 12);
        sViewsWithIds.put(R.id.recommendRecycler, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.tagView, 15);
        sViewsWithIds.put(R.id.historyTitle, 16);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll lowers the value to 1 before any
     * rebind can read it.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id is not found in the tree stays null and reaches the superclass as null.
        // A view of another type than its cast throws ClassCastException here, for example
        // anything but an EditText under the searchInput id.
        super(bindingComponent, root, 0, (EditText) bindings[1], (FrameLayout) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9], (NestedScrollView) bindings[10],
                (SpaceRecyclerView) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[13],
                (SpringLayout) bindings[14], (TagView) bindings[15], (TextView) bindings[16]);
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
