/*
 * Forwards a tap on a payment row to the owning PayItemAdapter's itemClickListener. It passes
 * along the row binding, item and position captured when the row was bound.
 */
package app.comic.adapter;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.PayItem;

import app.ui.databinding.FrameTextBinding4;

public class PayItemClickListener implements View.OnClickListener {

    public final PayItemAdapter owner;
    public final FrameTextBinding4 itemHolder;
    public final PayItem item;
    public final int position;

    public PayItemClickListener(PayItemAdapter owner,
                                FrameTextBinding4 itemHolder,
                                PayItem item,
                                int position) {
        this.owner = owner;
        this.itemHolder = itemHolder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still receives taps.
        // Without one, the tap is ignored.
        if (owner.itemClickListener!=null){
            owner.itemClickListener.onItemClick(v, itemHolder, item, position);
        }
    }
}
