/*
 * Presents a centred payment dialog listing CheckoutCounter options in a PayAdapter, with the
 * amount and title text set by the caller. setCounters fills the list, preselects the first option
 * and parses its type into selectedType; item clicks go to a CounterClickListener that holds this
 * dialog. The close image dismisses the dialog, and tapping the title view reports the current
 * selectedType and payType to the PaySelectListener.
 */
package app.comic.banner;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.CheckoutCounter;

import java.util.List;

import app.comic.adapter.PayAdapter;
import app.ui.databinding.ListHeaderBinding2;
import app.ui.dialog.BottomDialog;

/**
 * 支付弹窗
 */
public class PayDialog implements View.OnClickListener {

    public ListHeaderBinding2 binding;
    public BottomDialog dialogHelper;
    public PaySelectListener listener;
    public final PayAdapter adapter;
    /**
     * Stays -1 until setCounters preselects an option, so confirming with no options reports -1.
     */
    public int selectedType = -1;
    public String payType;

    public PayDialog(Activity activity) {
        binding = ListHeaderBinding2.inflate(LayoutInflater.from(activity));
        adapter = new PayAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // With no item animator, selection changes redraw without change animations.
        binding.recyclerView.setItemAnimator(null);
        BottomDialog helper = new BottomDialog(activity, binding.root, Gravity.CENTER);
        helper.cancelable = false;
        helper.build();
        dialogHelper = helper;

        adapter.itemClickListener = new CounterClickListener(this);

        binding.imageView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
    }

    public void dismiss() {
        if (dialogHelper.isShowing()) {
            dialogHelper.dialog.dismiss();
        }
    }

    public void show() {
        dialogHelper.dialog.show();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialogHelper.dialog.setOnDismissListener(listener);
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view:
                dialogHelper.dialog.dismiss();
                break;
            case R.id.title_view:
                if (listener != null) {
                    // Confirming does not dismiss the dialog; closing it is left to the listener
                    // or the close image.
                    listener.onPaySelected(selectedType, payType);
                }
                break;
        }
    }


    public void setAmountText(String price) {
        binding.moreView.setText(price);
    }

    public void setTitleText(String title) {
        binding.subtitleView.setText(title);
    }

    public void setCounters(List<CheckoutCounter> items) {
        adapter.setItems(items);
        // The first counter's type must be numeric, e.g. "2" gives selectedType 2, otherwise
        // parseInt throws NumberFormatException; an empty list keeps the previous selectedType.
        if (items.size() > 0) {
            adapter.setSelectedPosition(0);
            CheckoutCounter counter = items.get(0);
            String type = counter.getType();
            selectedType = Integer.parseInt(type);
        }
    }

    public interface PaySelectListener {
        void onPaySelected(int selectedType, String payType);
    }

    public void setPaySelectListener(PaySelectListener listener) {
        this.listener = listener;
    }
}
