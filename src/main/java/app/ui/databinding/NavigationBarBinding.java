/*
 * Declares a binding whose constructor takes five navigation items and a divider, but passes only
 * the binding component, root and observed-field count to ViewDataBinding and keeps no view
 * references.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.ItemNavigation;

public abstract class NavigationBarBinding extends ViewDataBinding {

  public NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNavigation componentBookshelf, ItemNavigation componentCategory,
      ItemNavigation componentRanking, ItemNavigation componentFind, ItemNavigation componentMe,
      ImageView vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
