/*
 * Binds the three text views of a sex-choice dialog; inflate builds it from the dialog_edit_sex
 * layout through the default data binding component.
 */
package lib.comic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class DialogSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Each text is stored by argument position: the first as tvCancel, the second as tvFemale and
   * the third as tvMale.
   */
  public DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = firstText;
    this.tvFemale = secondText;
    this.tvMale = thirdText;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller places the root in
    // its dialog itself.
    return (DialogSexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_sex, null, false, DataBindingUtil.getDefaultComponent());
  }
}
