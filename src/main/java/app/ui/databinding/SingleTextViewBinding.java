/*
 * Concrete SingleTextBinding for a layout made of one TextView that is also its root, with no
 * expressions to evaluate. The constructor maps a one-slot array and passes slot 0 up as the text
 * view. It then clears that view's tag and registers the binding on the root before marking it
 * dirty.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SingleTextViewBinding extends SingleTextBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	/**
	 * Null because no view besides the root needs an id lookup; the root alone fills slot 0.
	 */
	public static final SparseIntArray sViewsWithIds = null;
    
	/**
	 * This initializer runs after the super constructor returns, and invalidateAll in the
	 * constructor body then sets the flag to 1.
	 */
	public long dirtyFlags = -1;
	
	public SingleTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0,
				(TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
            dirtyFlags = 0;
        }
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
            return dirtyFlags != 0;
        }
	}
	
	@Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
