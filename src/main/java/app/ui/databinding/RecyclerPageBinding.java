/*
 * Keeps final references to a page with a back button, a header LinearLayout, a RecyclerView and a
 * title text. A subclass passes in the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout headerLayout, RecyclerView recyclerView,
      TextView titleText) {
    // The base class sizes its observer tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
