/*
 * Concrete binding for a page layout with a list in a SpringLayout, a search input and other
 * views. It locates sixteen views by id in one pass, hands them to its
 * ActivityComicCommentDetailsBinding parent in that constructor's order, and registers itself on
 * the root. No variables are bound, so the dirty flag only marks a requested rebind: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.zendavik.comic.R;

public class SearchPageBinding2 extends ActivityComicCommentDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 16 index the array from mapBindings. Slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.spring_layout, 3);
        viewIdMap.put(R.id.tag_container, 4);
        viewIdMap.put(R.id.recycler_view, 5);
        viewIdMap.put(R.id.linear_layout, 6);
        viewIdMap.put(R.id.llReply, 7);
        viewIdMap.put(R.id.text_484, 8);
        viewIdMap.put(R.id.cLlPraise, 9);
        viewIdMap.put(R.id.avatar_view, 10);
        viewIdMap.put(R.id.tv_date, 11);
        viewIdMap.put(R.id.divider_view, 12);
        viewIdMap.put(R.id.result_layout, 13);
        viewIdMap.put(R.id.extra_frame, 14);
        viewIdMap.put(R.id.search_input, 15);
        viewIdMap.put(R.id.subtitle_text, 16);
    }

    public final RelativeLayout rootLayout;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work, and 0x1L is the single bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public SearchPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the root plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    // 视图只映射一次，再按下标交给父类
    private SearchPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown.
        // For example, slot 15, R.id.search_input, becomes the first argument as an EditText,
        // while slots 1 and 14 both go in as FrameLayout.
        super(bindingComponent, root, 0
                , (EditText) bindings[15]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[13]
                , (RecyclerView) bindings[5]
                , (SpringLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (View) bindings[12]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find this instance
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

}
