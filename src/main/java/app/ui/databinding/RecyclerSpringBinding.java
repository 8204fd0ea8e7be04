/*
 * Abstract binding base for a layout with a bottom ConstraintLayout panel, a header frame, two
 * images, a RecyclerView, a SpringLayout and three labels. Its constructor forwards only the
 * component, root and local field count to ViewDataBinding and declares no view fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class RecyclerSpringBinding extends ViewDataBinding {
    public RecyclerSpringBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bottomPanel, FrameLayout headerFrame, ImageView imageLeft, ImageView imageRight, RecyclerView recyclerViewSecond, SpringLayout springLayout, TextView textFooter, TextView textTitle, TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
