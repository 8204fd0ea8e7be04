/*
 * Concrete binding for an edit panel layout. It locates the layout's views by id in one pass,
 * hands them to its SearchInputBinding parent in that constructor's order, and registers itself on
 * the root view. It binds no variables, so the dirty flag only records that a rebind was
 * requested: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class EditPanelBinding extends SearchInputBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * the ids use 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.title_edit, 3);
        viewIdMap.put(R.id.right_text, 4);
        viewIdMap.put(R.id.content_edit, 5);
        viewIdMap.put(R.id.submit_text, 6);
    }

    public final LinearLayout rootLayout;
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

    public EditPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes that array: one slot for the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    // 视图只映射一次，再按下标交给父类
    private EditPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 5,
        // R.id.content_edit, is the first EditText and slot 3, R.id.title_edit, is the second.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
