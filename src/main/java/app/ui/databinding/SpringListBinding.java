/*
 * Abstract binding base for a scrolling list layout built around a SpringLayout, a
 * SpringScrollView and two recycler views, with image views, four linear layouts and three text
 * views around them. Subclasses find the views in the inflated tree and pass them to the
 * constructor in a fixed parameter order. After the ViewDataBinding constructor runs, each view is
 * copied into its field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

/**
 * Exposes thirteen views of a list layout; every field is final and set once in the constructor.
 */
public abstract class SpringListBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final LinearLayout linearLayoutFirst;
  public final LinearLayout linearLayoutSecond;
  public final LinearLayout linearLayoutThird;
  public final LinearLayout linearLayoutFourth;
  public final SpringScrollView springScrollView;
  public final SpaceRecyclerView spaceRecyclerView;
  public final RecyclerView recyclerView;
  public final SpringLayout springLayout;
  public final TextView textView;
  public final TextView textViewFirst;
  public final TextView textViewSecond;
  public final ImageView imageViewSecond;

  /**
   * Views are matched by position only. Swapping two LinearLayout or TextView arguments in a
   * subclass call would still compile but bind the wrong view to a field.
   */
  public SpringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView imageViewFirst, ImageView imageView, LinearLayout linearLayoutFirst,
    LinearLayout linearLayoutSecond, LinearLayout linearLayoutThird,
    LinearLayout linearLayoutFourth, SpringScrollView springScrollView,
    SpaceRecyclerView spaceRecyclerView, RecyclerView recyclerView, SpringLayout springLayout,
    TextView textView, TextView textViewFirst, TextView textViewSecond,
    ImageView imageViewSecond) {
    // Java requires the ViewDataBinding constructor to run first, so no field is assigned until it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutFourth = linearLayoutFourth;
    this.springScrollView = springScrollView;
    this.spaceRecyclerView = spaceRecyclerView;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.textView = textView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.imageViewSecond = imageViewSecond;
  }
}
