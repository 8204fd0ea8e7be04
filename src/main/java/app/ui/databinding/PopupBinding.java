/*
 * Keeps the title and confirm texts of a dialog layout. It also offers a static inflate helper
 * that builds the binding from dialog_new_user.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class PopupBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView confirmText;

  public PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView checkIcon, TextView descText, TextView dividerText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  public static PopupBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component. The cast
    // holds only if the binding for that layout is a PopupBinding.
    return (PopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user, null, false, DataBindingUtil.getDefaultComponent());
  }
}
