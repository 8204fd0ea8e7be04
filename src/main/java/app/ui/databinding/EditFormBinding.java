/*
 * Binds a form layout under a ConstraintLayout root that has two EditTexts, a FrameLayout, three
 * ImageViews and three TextViews, and hands all ten mapped views to EditFormBaseBinding. It keeps
 * no mRoot of its own. Instead it clears the tag on rootLayout, a superclass field, then tags the
 * root with this binding and requests the first rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class EditFormBinding extends EditFormBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.edit_text_first, 3);
        sViewsWithIds.put(R.id.phone_clear_button, 4);
        sViewsWithIds.put(R.id.first_input, 5);
        sViewsWithIds.put(R.id.password_clear_button, 6);
        sViewsWithIds.put(R.id.forgot_password_text, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.agreement_text, 9);
    }

    public long mDirtyFlags;

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at index 0 plus the nine ids above. Raising an id's index past 9
        // would need this count raised too, or the array would be too small.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's type groups, not the indices. For example,
        // login_button at index 8 is the ninth view argument, the second of three TextViews,
        // between agreement_text (9) and forgot_password_text (7).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3], (EditText) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this clear from interleaving with invalidateAll setting the flag from
        // another thread.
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
        requestRebind();
    }
}
