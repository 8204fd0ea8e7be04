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

/**
 * Binds a layout with sixteen mapped views and no variables; executeBindings only clears the dirty
 * flag.
 */
public class SearchPageBinding2 extends ActivityComicCommentDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 16; slot 0 is the root RelativeLayout kept in this class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131230943, 1);
        viewIdMap.put(2131231007, 2);
        viewIdMap.put(2131231701, 3);
        viewIdMap.put(2131231516, 4);
        viewIdMap.put(2131231628, 5);
        viewIdMap.put(2131231504, 6);
        viewIdMap.put(2131231535, 7);
        viewIdMap.put(2131231876, 8);
        viewIdMap.put(2131231524, 9);
        viewIdMap.put(2131231040, 10);
        viewIdMap.put(2131231848, 11);
        viewIdMap.put(2131231931, 12);
        viewIdMap.put(2131231622, 13);
        viewIdMap.put(2131230944, 14);
        viewIdMap.put(2131230926, 15);
        viewIdMap.put(2131231881, 16);
    }

    public final RelativeLayout rootLayout;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public long dirtyFlags = -1L;

    public SearchPageBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    // 视图只映射一次，再按下标交给父类
    private SearchPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not numeric order, such as 15 first and 13 as
        // a RelativeLayout. A mismatch fails the cast or binds the wrong view.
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
        // Slot 0 is kept here rather than passed up, and its tag is cleared after.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the first rebind is scheduled with every field in place.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

}
