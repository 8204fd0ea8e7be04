/*
 * Binds a reader settings layout. Ten layout ids take slots 1 to 10, and mapBindings fills an
 * eleven-slot array with the root ConstraintLayout in slot 0. The private constructor passes all
 * eleven views to the parent binding, then tags the root and requests a first rebind; with no
 * variables, executeBindings only clears the pending flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ReaderSettingsBinding extends BaseEditBinding {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.edit_text, 3);
        viewIdMap.put(R.id.secondary_image, 4);
        viewIdMap.put(R.id.subtitle_text, 5);
        viewIdMap.put(R.id.text_view82, 6);
        viewIdMap.put(R.id.center_layout, 7);
        viewIdMap.put(R.id.right_layout, 8);
        viewIdMap.put(R.id.left_layout, 9);
        viewIdMap.put(R.id.forgot_password_text, 10);
    }
    
    public long dirtyFlags = -1L;
    
    public ReaderSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 11 must stay one past the highest slot in viewIdMap, so that
        // forgot_password_text at slot 10 has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, layoutIncludes, viewIdMap));
    }
    
    private ReaderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's type order, not slot order: edit_text (3) precedes
        // main_layout (1) and back_button (2). The LinearLayouts go left_layout (9), center_layout
        // (7), right_layout (8), and the TextViews go text_view82 (6), forgot_password_text (10),
        // subtitle_text (5).
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (EditText) bindings[3],
            (FrameLayout) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[4],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[8],
            (TextView) bindings[6],
            (TextView) bindings[10],
            (TextView) bindings[5]);
            
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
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
    @Override
        public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
