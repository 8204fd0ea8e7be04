/*
 * Turns an inflated view tree into typed fields. The public constructor runs
 * ViewDataBinding.mapBindings to collect views into a six-slot array. The private one casts slots
 * 1 to 5 for the TabPagerBinding superclass, then records this binding on the root. A one-bit
 * dirty flag, read and written under the instance lock, is set by invalidateAll and cleared by
 * executeBindings, which writes no values to the views.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.reader.comic.databinding.TabPagerBinding;
import com.zendavik.comic.R;

/**
 * Binding of layout activity_message. Slot 0 is the root, tagged "layout/activity_message_0";
 * slots 1 to 5 are the views handed to TabPagerBinding, in the order of its constructor, found by
 * their ids.
 */
public class ActivityMessageBinding extends TabPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.mark_all_button, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the root slot plus the five ids. Mapping runs before the private constructor, so
        // it still sees the root's layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TabLayout) bindings[3], (LinearLayout) bindings[4], (ViewPager) bindings[5]);
        // Clears that tag only after mapping has read it.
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
            // Only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
