/*
 * Opens the payment dialog for a tapped wallet item, or asks the user to log in when the activity
 * holds no user info. The chosen item is stored on the activity before the dialog's title, amount
 * and pay type are filled from it.
 */
package app.comic.mvvm.listener;

import android.view.View;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.FrameTextBinding4;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.zendavik.comic.mvvm.view.activity.WalletActivity;

import app.auth.sdk.util.AppUtils;

public class WalletItemClickListener implements BaseBindingAdapter.BindingItemClickListener {
    public final WalletActivity activity;

    public WalletItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object bindingObj, Object dataObj, int position) {
        FrameTextBinding4 binding = (FrameTextBinding4) bindingObj;
        PayItem item = (PayItem) dataObj;

        // A null userInfo is treated as logged out.
        if (activity.userInfo!=null) {
            activity.payItem=item;
            // The title is the item title plus 金币. First-purchase items (is_first 1) append + and
            // center_info, so a title "60" with center_info X gives "60金币+X".
            StringBuilder builder = new StringBuilder(activity.payItem.getTitle()+"金币");
            if (activity.payItem.getIs_first() == 1) {
                builder.append("+");
                builder.append(activity.payItem.getCenter_info());
            }
            activity.payDialog.setTitleText(builder.toString());
            activity.payDialog.setAmountText(activity.payItem.getPrice());
            // The item's id is passed as the pay type.
            activity.payDialog.setPayType(activity.payItem.getId());
            activity.payDialog.show();
        }else {
            AppUtils.showLoginDialog(activity.activity);
        }
    }
}
