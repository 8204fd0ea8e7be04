/*
 * Abstract binding holding a recycler view, a spring layout and an image view as public fields;
 * its constructor forwards the binding component, root and count of observed fields to
 * ViewDataBinding before storing the three views in parameter order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class RecyclerSpringBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final ImageView imageView;

  public RecyclerSpringBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpringLayout springLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.imageView = imageView;
  }
}
