/*
 * Abstract ViewDataBinding for a drawer layout whose constructor takes the root ConstraintLayout,
 * a floating action view, two frames, four image views, a scroll view, a round image, a
 * RecyclerView, a SpringLayout and five text views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class DrawerBinding extends ViewDataBinding{

    /**
     * The ViewDataBinding super call receives the binding component, the root view and the count
     * of observable local fields; no fields are assigned here.
     */
    public DrawerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout root, DragFloatActionView fab, FrameLayout f_left, FrameLayout f_right, ImageView closer, ImageView home, ImageView more, ImageView search, SpringScrollView scrollView, RoundImageView icon, RecyclerView recyclerView, SpringLayout springLayout, TextView sub1, TextView sub2, TextView sub3, TextView sub4, TextView sub5) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
