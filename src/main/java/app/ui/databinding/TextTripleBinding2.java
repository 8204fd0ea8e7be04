/*
 * Declares a binding taking three TextViews; its constructor forwards only the base arguments to
 * ViewDataBinding and stores none of the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding2 extends ViewDataBinding {

  public TextTripleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopLeft, TextView tvTopRight, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
