/*
 * Abstract binding for a linear layout with an image and a text view, stored as public fields by
 * the constructor. The static inflate method inflates the toast_notification layout with no parent
 * and the default binding component, and casts the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView textView;

  public ImageLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearRoot, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearRoot = linearRoot;
    this.textView = textView;
  }

  @NonNull
  public static ImageLinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add the returned root to a view
    // hierarchy itself.
    return (ImageLinearTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_notification, null, false, DataBindingUtil.getDefaultComponent());
  }
}
