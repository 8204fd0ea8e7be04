/*
 * Keeps final references to a main screen's bottom navigation bar, its open-book view and its main
 * RelativeLayout. A subclass maps the layout and passes in the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.OpenBookView;
import com.melvitix.tool.widget.BottomNavigationBar;

public abstract class MainTabBinding extends ViewDataBinding {

  public final BottomNavigationBar bottomNavigation;

  public final OpenBookView openBookView;

  public final RelativeLayout mainLayout;

  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigation, FrameLayout container, OpenBookView openBookView,
      RelativeLayout mainLayout) {
    // The base class sizes its observer tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.openBookView = openBookView;
    this.mainLayout = mainLayout;
  }
}
