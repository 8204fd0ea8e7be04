/*
 * Binds the profile editing layout. Ten view ids map to slots 1 to 10 of an 11-slot array, with
 * slot 0 as the root LinearLayout kept in contentLayout. The private constructor casts each slot
 * and passes it to ActivitySetUpEditBinding from the core module, in that class's order, which
 * runs 4, 7, 8, 1, 2, 6, 5, 10, 3, 9. Construction registers the binding on its root and marks it
 * dirty. The guarded mDirtyFlags word then moves between 1 (pending) and 0 (bound) through
 * invalidateAll and executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
import lib.comic.core.databinding.ActivitySetUpEditBinding;

public class EditProfileBinding extends ActivitySetUpEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 1);
        sViewsWithIds.put(com.zendavik.comic.R.id.back_button, 2);
        sViewsWithIds.put(com.zendavik.comic.R.id.save_text, 3);
        sViewsWithIds.put(com.zendavik.comic.R.id.avatar_layout, 4);
        sViewsWithIds.put(com.zendavik.comic.R.id.preview_image, 5);
        sViewsWithIds.put(com.zendavik.comic.R.id.male_icon, 6);
        sViewsWithIds.put(com.zendavik.comic.R.id.name_input, 7);
        sViewsWithIds.put(com.zendavik.comic.R.id.phone_input, 8);
        sViewsWithIds.put(com.zendavik.comic.R.id.sex_text, 9);
        sViewsWithIds.put(com.zendavik.comic.R.id.label_text_466, 10);
    }
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array, which is the root view cast to LinearLayout. The cast fails at
     * construction if the layout root is another type.
     */
    public final android.widget.LinearLayout contentLayout;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ids 1 to 10. Raising the highest index in the table without
        // raising this count leaves the new view outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.melvitix.tool.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // initialize fields
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);

        // Keyed with the library's dataBinding id, so it does not clash with the plain tag cleared
        // on contentLayout just before.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Setting 1 rather than OR-ing bits is enough here, because a single bit is the only state
        // tracked. requestRebind is called after the lock is released.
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
