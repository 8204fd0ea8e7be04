/*
 * Abstract base binding for a layout built from a constraint layout, card views, a ratio image,
 * linear layouts, an image view, a tag view and text views. Its constructor hands the binding
 * component, root and observed field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class TagCardBinding extends ViewDataBinding {
  public TagCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayout, CardView cardview, RatioImageView imageview, CardView ivCollectId,
      LinearLayout linearType, LinearLayout linear1, ImageView lockId, TagView tagId,
      TextView tvId, TextView tvvId) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
