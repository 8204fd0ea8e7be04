package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

/**
 * Keeps the views of a profile edit form: name and phone inputs, avatar views and action texts.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundImageView previewImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView cancelText;

  /**
   * Takes ten views but keeps nine as fields; maleIcon is not stored. The two EditTexts must come
   * in the order name, then phone.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText nameInput, EditText phoneInput,
      FrameLayout avatarContainer, ImageView avatarImage, ImageView maleIcon,
      RoundImageView previewImage, TextView labelText, TextView saveText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.previewImage = previewImage;
    this.labelText = labelText;
    this.saveText = saveText;
    this.cancelText = cancelText;
  }
}
