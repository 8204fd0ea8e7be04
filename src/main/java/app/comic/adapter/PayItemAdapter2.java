/*
 * Binds the rows of a payment-option list. Each row shows text from its PayItem, with the previous
 * price struck through. Its background follows the row's flag in the parallel selected list, which
 * setItems resets to all false. Taps on a row are only forwarded to itemClickListener, and this
 * class never sets a flag itself.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.zendavik.comic.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.PayItemBinding;

public class PayItemAdapter2 extends BaseBindingAdapter<PayItem> {

    /**
     * Holds the same list object passed to the last setItems call, not a copy.
     */
    public List<PayItem> items2;
    public List<Boolean> selected = new ArrayList<>();
    public int selectedPosition = -1;

    public PayItemAdapter2(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding itemHolder, PayItem item, int position) {
        PayItemBinding holder = (PayItemBinding) itemHolder;

        holder.centerInfoView.setText(item.getCenter_info());
        holder.titleView.setText(item.getTitle());
        holder.priceView.setText(item.getPrice());
        holder.subTitleCView.setText(item.getSub_title_c());

        // 添加删除线
        String beforePriceStr = item.getSub_title_b();
        // The span runs from 0 to the string's length, so the whole string is struck through. When
        // the value is null, this view's text is left unchanged.
        if (beforePriceStr != null) {
            SpannableString spannableString = new SpannableString(beforePriceStr);
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.subTitleBView.setText(spannableString);
        }

        // A flag must exist for each position, and only code outside this adapter turns one on.
        if (selected.get(position)) {
            holder.selectView.setBackgroundResource(R.drawable.bg_pay_item_selected);
            holder.subTitleCView.setBackgroundResource(R.drawable.bg_pay_tag_selected);
        } else {
            holder.selectView.setBackgroundResource(R.drawable.bg_pay_item_normal);
            holder.subTitleCView.setBackgroundResource(R.drawable.bg_pay_tag_normal);
        }

        // The lambda captures this row's holder, item and position, and checks for a listener at
        // click time.
        holder.selectView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, holder, item, position);
            }
        });
    }

    @Override
    public void setItems(List<PayItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();

        // items2 refers to the caller's list, while this.items holds its own copied entries.
        items2 = items;
        selected.clear();
        for (PayItem ignored: items) {
            selected.add(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_v3;
    }
}
