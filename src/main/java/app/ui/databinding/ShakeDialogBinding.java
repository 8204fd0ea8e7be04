/*
 * Binds a dialog layout with seven views found by id under a root RelativeLayout, with no included
 * layouts. The constructor maps eight slots. It passes the id views to the parent, with slot 5
 * going first, and keeps the root in its own field. It then clears the root tag, registers on the
 * root and marks itself dirty.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.ShakeView;

import androidx.databinding.DataBindingComponent;
import app.comic.module.databinding.DialogSignInBinding;

public class ShakeDialogBinding extends DialogSignInBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.linear_303, 2);
    sViewsWithIds.put(R.id.text_34d, 3);
    sViewsWithIds.put(R.id.text_308, 4);
    sViewsWithIds.put(R.id.relative_069, 5);
    sViewsWithIds.put(R.id.view_387, 6);
    sViewsWithIds.put(R.id.image_137, 7);
  }

  public long mDirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public ShakeDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root in slot 0 and the id views in slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ShakeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order: slot 5 comes first and slot 6 comes last as the
    // ShakeView.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (ImageView) bindings[1],
        (ImageView) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[4],
        (TextView) bindings[3], (ShakeView) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapping read from the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings stays true until executeBindings resets this to zero.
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
