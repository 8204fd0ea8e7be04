/*
 * Abstract binding base for a layout with two CardViews, a header frame and layout, two
 * RecyclerViews, a SpringLayout and five TextViews. Its constructor forwards only the component,
 * root and local field count to ViewDataBinding and declares no view fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class CardListBinding extends ViewDataBinding {
    public CardListBinding(Object bindingComponent, View root, int localFieldCount, CardView cardLeft, CardView cardRight, FrameLayout headerFrame, LinearLayout headerLayout, RecyclerView recyclerViewSecond, RecyclerView recyclerView, SpringLayout springLayout, TextView textTitle, TextView textFooter, TextView textExtra, TextView textCount, TextView textInfo) {
        super(bindingComponent, root, localFieldCount);
    }
}
