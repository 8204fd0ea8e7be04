/*
 * Binds purchasable coin packages into rows. The subtitle with center info is shown only for items
 * flagged as first. The icon is chosen by list position, the coin count is parsed from the price
 * string, and a PayItemClickListener receives the row's binding, item and position.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.PayItem;

import app.ui.databinding.FrameTextBinding4;
import app.ui.base.BaseBindingAdapter;
import app.core.util.text.TextBuilder;

public class PayItemAdapter extends BaseBindingAdapter {

    public PayItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frame_text4;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object object, int position) {
        FrameTextBinding4 frameBinding = (FrameTextBinding4) binding;
        PayItem data = (PayItem) object;

        if (data.getIs_first() == 1) {
            frameBinding.subtitleView.setText(data.getCenter_info());
            frameBinding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            frameBinding.subtitleView.setVisibility(View.GONE);
        }

        // A price that is not a plain integer leaves coins at 0 after printing the stack trace.
        // For example, "60" shows 60, but "6.0" or null shows 0.
        int coins = 0;
        try {
            coins = Integer.parseInt(data.getPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Positions 0 to 4 each get their own coin icon, and position 5 and beyond all share
        // ic_coin_5. The icon is set only while position is within the current items list.
        if (items != null && items.size() >= position + 1) {
            switch (position) {
                case 0:
                    frameBinding.imageView.setImageResource(R.mipmap.ic_coin);
                    break;
                case 1:
                    frameBinding.imageView.setImageResource(R.drawable.ic_coin_1);
                    break;
                case 2:
                    frameBinding.imageView.setImageResource(R.drawable.ic_coin_2);
                    break;
                case 3:
                    frameBinding.imageView.setImageResource(R.drawable.ic_coin_3);
                    break;
                case 4:
                    frameBinding.imageView.setImageResource(R.drawable.ic_coin_4);
                    break;
                case 5:
                    frameBinding.imageView.setImageResource(R.drawable.ic_coin_5);
                    break;
                default:
                    frameBinding.imageView.setImageResource(R.drawable.ic_coin_5);
                    break;
            }
        }

        // The title view shows the item title after an "x" prefix, while the count view shows the
        // parsed price.
        String vipStr = TextBuilder.start("x")
                .append(data.getTitle())
                .toString();
        frameBinding.titleView.setText(vipStr);
        frameBinding.countView.setText(String.valueOf(coins));

        frameBinding.frame.setOnClickListener(new PayItemClickListener(this, frameBinding, data, position));
    }
}
