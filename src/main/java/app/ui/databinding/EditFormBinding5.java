/*
 * Concrete binding for an edit form with three EditTexts, two clear buttons and a back button
 * under a ConstraintLayout root. mapBindings collects the root and nine id-tagged views into ten
 * slots, and the private constructor hands all of them to EditFormBinding4. The instance then
 * registers itself on the root and marks itself dirty, and its flag methods track only whether a
 * rebind is pending.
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
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with a ConstraintLayout root, passed as the first base argument and stored by the base
 * as constraintLayout.
 */
public class EditFormBinding5 extends EditFormBinding4 {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Nine ids take slots 1 to 9. Slot 0 is the root, which gives the count of 10 used in the public
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zendavik.comic.R.id.main_layout, 1);
    sViewsWithIds.put(com.zendavik.comic.R.id.back_button, 2);
    sViewsWithIds.put(com.zendavik.comic.R.id.edit_text_first, 3);
    sViewsWithIds.put(com.zendavik.comic.R.id.phone_clear_button, 4);
    sViewsWithIds.put(com.zendavik.comic.R.id.second_input, 5);
    sViewsWithIds.put(com.zendavik.comic.R.id.action_text, 6);
    sViewsWithIds.put(com.zendavik.comic.R.id.first_input, 7);
    sViewsWithIds.put(com.zendavik.comic.R.id.password_clear_button, 8);
    sViewsWithIds.put(com.zendavik.comic.R.id.label_text, 9);
  }

  public long mDirtyFlags = -1L;

  public EditFormBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows EditFormBinding4's parameters: slot 3 (edit_text_first), then slot 7
    // (first_input), then slot 5 (second_input).
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3],
        (EditText) bindings[7], (EditText) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[4], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]
    );
    // Reads the inherited field, so this can only come after the super call that assigned it.
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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

  /**
   * Clears the dirty bits without setting any view values, since this binding declares no
   * variables.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
