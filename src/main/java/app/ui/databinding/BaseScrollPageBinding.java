/*
 * Abstract data-binding base for a scrolling page whose constructor accepts the page's views,
 * among them RecyclerViews, a SpringLayout and a SpringScrollView. It forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class BaseScrollPageBinding extends ViewDataBinding {
    public BaseScrollPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout banner, ConstraintLayout book, ConstraintLayout bottom, FrameLayout center, ImageView checkbox, ImageView cover, ConstraintLayout detail, ConstraintLayout floating, SpringScrollView root, RecyclerView rvCard, RecyclerView rvRank, SpringLayout spring, RelativeLayout tag, RelativeLayout top, TextView tv2, TextView tv3, TextView tvCategory, TextView tvDesc, TextView tvLast, TextView tvTitle, TextView tvUpdate) {
        // No view is stored at this level, so a subclass that needs one must keep its own
        // reference to it.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
