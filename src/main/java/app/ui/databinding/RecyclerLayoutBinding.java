/*
 * Concrete RecyclerPageBinding for a layout whose root is a LinearLayout holding a cover image, a
 * header layout, a RecyclerView and a text view. The public constructor maps the view tree into
 * five slots by the ids registered in the static block. The private constructor casts the slots
 * for the superclass, keeps slot 0 as rootView and registers the binding on the root. No values
 * are bound, so the only state is the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding extends RecyclerPageBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(com.zendavik.comic.R.id.cover_image, 1);
		sViewsWithIds.put(com.zendavik.comic.R.id.next_button, 2);
		sViewsWithIds.put(com.zendavik.comic.R.id.recycler_view, 3);
		sViewsWithIds.put(com.zendavik.comic.R.id.header_layout_329, 4);
	}

	public final LinearLayout rootView;
	public long dirtyFlags;

	public RecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at 0 plus the four ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private RecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot order differs from argument order: the header at slot 4 is passed second and the
		// RecyclerView at slot 3 third.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[4],
				(RecyclerView) bindings[3], (TextView) bindings[2]);
		this.dirtyFlags = -1;
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}
}
