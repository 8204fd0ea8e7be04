/*
 * Holds the views of a profile edit layout as public final fields, so screen code reaches them
 * without looking them up by id. A concrete subclass passes the views to the constructor, which
 * first hands the binding component, root view and local field count to ViewDataBinding.
 */
package lib.comic.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class ActivitySetUpEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  /**
   * Each field takes the argument at its position, whatever the parameter is called. The second
   * EditText becomes etSign, the FrameLayout becomes statusBar, the first ImageView becomes ivLeft
   * and the RoundImageView becomes ivHead.
   */
  public ActivitySetUpEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText nameInput, EditText phoneInput,
      FrameLayout avatarContainer, ImageView avatarImage, ImageView maleIcon,
      RoundImageView previewImage, TextView labelText, TextView saveText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = rootLayout;
    this.etName = nameInput;
    this.etSign = phoneInput;
    this.statusBar = avatarContainer;
    this.ivLeft = avatarImage;
    this.ivHead = previewImage;
    this.tvUid = labelText;
    this.tvSave = saveText;
    this.tvSex = cancelText;
  }
}
