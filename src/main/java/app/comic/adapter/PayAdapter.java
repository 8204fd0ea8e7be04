/*
 * Binds pay-channel rows. Only type "6" gets the Alipay icon and label; any other type, null
 * included, gets WeChat. Only the row at selectedPosition shows the checked icon. A tap goes to
 * itemClickListener, and the owner calls setSelectedPosition to move the check.
 */
package app.comic.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.CheckoutCounter;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.ConstraintImagesBinding;

/**
 * Pay channels of the pay dialog (order/desk): icon and name by type (6 Alipay, otherwise WeChat),
 * and a check mark on the selected row.
 */
public class PayAdapter extends BaseBindingAdapter<CheckoutCounter> {

    /**
     * -1 leaves every row unchecked until a channel is chosen.
     */
    public int selectedPosition = -1;

    public PayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cashier_desk;
    }

    @Override
    public void bindItem(ViewDataBinding binding, CheckoutCounter item, int position) {
        ConstraintImagesBinding row = (ConstraintImagesBinding) binding;
        // Comparing from the literal lets a null type fall to the WeChat branch instead of
        // throwing.
        boolean alipay = "6".equals(item.getType());
        row.iconImage.setImageResource(alipay ? R.drawable.ic_alipay : R.drawable.ic_wx);
        row.titleText.setText(alipay ? "支付宝" : "微信支付");
        row.checkImage.setImageResource(position == selectedPosition ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
        row.rootLayout.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, row, item, position);
            }
        });
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the old check clears and the new one shows.
        notifyDataSetChanged();
    }
}
