package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import core.binding.BindingUtils;

/**
 * Keeps three text views and can inflate its own layout.
 */
public abstract class TextTripleBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Inflates with no parent and without attaching. The caller adds the root to a container later,
   * and layout parameters set on the root are not applied until then.
   */
  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return (TextTripleBinding) ViewDataBinding.inflateInternal(inflater, 2131427426, null, false, BindingUtils.defaultComponent);
  }
}
