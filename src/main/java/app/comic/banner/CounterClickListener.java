/*
 * Handles a tap on a CheckoutCounter row in PayDialog. The adapter marks that row selected, and
 * the dialog's selectedType becomes the row's type parsed as an integer; a non-numeric type makes
 * parseInt throw NumberFormatException.
 */
package app.comic.banner;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.CheckoutCounter;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.ConstraintImagesBinding;

public class CounterClickListener implements BaseBindingAdapter.BindingItemClickListener<ConstraintImagesBinding, CheckoutCounter> {
    public final PayDialog owner;
    
    public CounterClickListener(PayDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemClick(View sender, ConstraintImagesBinding binding, CheckoutCounter counter, int position) {
        owner.adapter.setSelectedPosition(position);
        owner.selectedType = Integer.parseInt(counter.getType());
    }
}
