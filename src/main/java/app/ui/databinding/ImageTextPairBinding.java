/*
 * Abstract binding holding two image views and two text views, filled in by the constructor.
 * inflate builds the dialog_vip_success layout through ViewDataBinding.inflateInternal with the
 * default component and returns it cast to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class ImageTextPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast holds only if the layout's generated binding class extends this one; the returned
    // root is not attached to any parent.
    return (ImageTextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_success, null, false, DataBindingUtil.getDefaultComponent());
  }
}
