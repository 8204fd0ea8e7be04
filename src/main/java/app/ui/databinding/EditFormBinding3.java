/*
 * Binds a nine-slot form layout to the EditFormBinding2 fields. Its constructor maps views by id
 * and passes all nine, including root slot 0, to the parent. It then uses the parent's rootLayout
 * field rather than declaring its own. It registers itself on the root and marks itself dirty, and
 * mDirtyFlags is shared under synchronized(this) by the three overridden methods.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class EditFormBinding3 extends EditFormBinding2{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.second_input, 4);
        sViewsWithIds.put(R.id.action_text, 5);
        sViewsWithIds.put(R.id.first_input, 6);
        sViewsWithIds.put(R.id.password_clear_button, 7);
        sViewsWithIds.put(R.id.label_text, 8);
    }
    /**
     * Begins as -1L, which is nonzero, so hasPendingBindings is true from construction onward
     * until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public EditFormBinding3(DataBindingComponent component, View root) {
        // Nine slots are the root plus the eight ids main_layout through label_text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private EditFormBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Unlike its sibling bindings, this one passes slot 0 (the root ConstraintLayout) into the
        // parent, and the parent stores it as rootLayout.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
        );
        // rootLayout comes from the parent constructor, so this line depends on super having
        // already assigned it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and requestRebind then queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting the flags to 0 is the only step that makes hasPendingBindings false.
            mDirtyFlags = 0x0L;
        }
    }
}
