/*
 * Abstract binding that exposes thirteen views as public final fields: an app bar, a constraint
 * root, a frame, an image, two linear layouts, a SpaceRecyclerView, four RecyclerViews, a spring
 * layout and a title text. The constructor passes the binding component, root and observed field
 * count to ViewDataBinding and then assigns each view argument to the field of the same name, so
 * subclasses that map the layout must supply the views in exactly this parameter order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class MainHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final SpaceRecyclerView recycler11;

  @NonNull
  public final RecyclerView recycler12;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleText;

  public MainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintRoot, FrameLayout frameLayout,
      ImageView imageView, LinearLayout linear3, LinearLayout linearBottom,
      SpaceRecyclerView recycler11, RecyclerView recycler12, RecyclerView recycler2,
      RecyclerView recycler3, RecyclerView recycler4, SpringLayout springLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintRoot = constraintRoot;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linear3 = linear3;
    this.linearBottom = linearBottom;
    this.recycler11 = recycler11;
    this.recycler12 = recycler12;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.springLayout = springLayout;
    this.titleText = titleText;
  }
}
