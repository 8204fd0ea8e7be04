/*
 * Binds a small layout made of a root ConstraintLayout, two images and a text, with no included
 * layouts. The constructor maps the views into a 4-slot array, passes them to the parent,
 * registers on the root and marks itself dirty. A later executeBindings only clears that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zendavik.comic.R;

public class ImageTextItemBinding extends ConstraintImagesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_15b, 1);
    sViewsWithIds.put(R.id.privacy_policy, 2);
    sViewsWithIds.put(R.id.image_15a, 3);
  }

  public long mDirtyFlags = -1L;

  public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root in slot 0 and the three id views in slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (image_15a) is passed before slot 1 (image_15b). The parent's parameter order decides
    // this, not the slot numbers.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so that the parent's fields and the root tag are set before a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
