/*
 * Abstract binding that exposes one RecyclerView and offers a static helper to inflate a layout
 * and return its binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class BaseRecyclerFrameBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public BaseRecyclerFrameBinding(Object bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates R.layout.dialog_share with no parent and no attachment, using the default binding
   * component. The cast throws ClassCastException if that layout's binding is of another class.
   */
  public static BaseRecyclerFrameBinding inflate(LayoutInflater inflater) {
    return (BaseRecyclerFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
