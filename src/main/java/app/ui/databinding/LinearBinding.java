/*
 * Abstract binding base that exposes a single LinearLayout, rootLayout, which is stored after
 * ViewDataBinding is constructed with the component, root and field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public LinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
