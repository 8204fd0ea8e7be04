/*
 * Abstract binding whose constructor accepts eighteen views of a spring list layout but passes on
 * only the component, the root and the field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SpringListBinding2 extends ViewDataBinding {

	public SpringListBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout anchor, CardView anchorMain, CardView anchorStart, FrameLayout cert, ImageView content, ImageView date, ConstraintLayout icon, RecyclerView image, RecyclerView item, RecyclerView listDaily, SpringLayout listMonth, TextView listWeek, TextView main, TextView name, TextView price, TextView tag, TextView time, TextView title)
	{
		// None of the view arguments is stored, so this class exposes no view fields. The casts
		// pass the values on unchanged.
		super((Object)_bindingComponent, (View)_root, (int)_localFieldCount);
	}

}
