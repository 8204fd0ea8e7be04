/*
 * Binds a seven-slot view layout to the DialogTipBinding fields. The public constructor maps views
 * by id into an array, and the private constructor casts each slot into the parent's fields and
 * keeps slot 0 as rootFrame. It then registers itself on the root view and marks itself dirty.
 * mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and executeBindings, all of
 * which lock on this.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import lib.comic.core.databinding.DialogTipBinding;
import com.zendavik.comic.R;

/**
 * Maps seven slots for DialogTipBinding and keeps the root FrameLayout as rootFrame.
 */
public class ButtonBarBinding2 extends DialogTipBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is absent from this map because slot 0 is the root view, and these six ids fill
        // slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the mapped bindings
        sViewsWithIds.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.label_view, 3);
        sViewsWithIds.put(R.id.linear_layout, 4);
        sViewsWithIds.put(R.id.button_052, 5);
        sViewsWithIds.put(R.id.button_051, 6);
    }
    public final android.widget.FrameLayout rootFrame;
    /**
     * Starts at -1L (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public ButtonBarBinding2(DataBindingComponent component, View root) {
        // The count 7 sizes the result array as the root in slot 0 plus the six id-mapped views in
        // slots 1 to 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private ButtonBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters, so slot 6 goes
        // first and slot 1 goes last; a wrong slot or type fails with ClassCastException.
        super(component, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Storing this under the data-binding tag id lets DataBindingUtil.getBinding(root) return
        // this binding for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Any nonzero value marks a pending bind, and requestRebind then
                // schedules executeBindings.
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
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            // For example, the flags go -1 → 1 → 0.
            mDirtyFlags = 0x0L;
        }
    }
}
