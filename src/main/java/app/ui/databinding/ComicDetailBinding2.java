/*
 * Holds direct references to the twelve views of a comic detail screen so callers can reach them
 * without looking them up by id. A concrete subclass builds the view array and calls the
 * constructor, which hands the binding component, root view and count of observed fields to
 * ViewDataBinding before storing each view in its final field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class ComicDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final TagView tagLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvUpvote;

  @NonNull
  public final TextView tvView;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass views in exactly this
   * order, since each is stored as given with no check beyond the parameter types.
   */
  public ComicDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bar, ImageView ivBackground, ImageView ivClose, ImageView ivUpvote,
      RoundImageView ivUserHead, TagView tagLayout, TextView tvContent, TextView tvName,
      TextView tvText, TextView tvText2, TextView tvUpvote, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivUpvote = ivUpvote;
    this.ivUserHead = ivUserHead;
    this.tagLayout = tagLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvUpvote = tvUpvote;
    this.tvView = tvView;
  }
}
