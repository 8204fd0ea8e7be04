/*
 * Builds a full-height bottom sheet that confirms a purchase and shows it at once. Type 0 picks
 * the month artwork and message, and any other value picks the year set. Dismissal is forwarded to
 * the DismissCallback. setDismissCallback has to be called before the user can close the sheet,
 * because the dismiss listener calls the callback directly. show() reopens the dialog only when it
 * isn't already visible, and both setters return this for chaining.
 */
package app.comic.banner;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;

import app.ui.databinding.ImageTextPairBinding;
import app.ui.dialog.BottomDialog;
import com.zendavik.comic.R;

public class VipSuccessDialog {
    public ImageTextPairBinding binding;
    public BottomDialog dialog;

    public DismissCallback dismissCallback;

    public VipSuccessDialog(Activity activity, int type) {
        if (dialog == null) {
            binding = ImageTextPairBinding.inflate(activity.getLayoutInflater());

            dialog = new BottomDialog(activity, binding.root, Gravity.BOTTOM);
            dialog.setFillParent(true, false);
            dialog.fullHeight = true;
            dialog.dialog.setCancelable(true);

            // Runs for every way the sheet closes: a back press or outside tap (the dialog is
            // cancelable) and the firstText button.
            dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismissCallback.onDismiss2();
                }
            });

            dialog.show();

            // 图片
            binding.firstImage.setImageResource(type == 0 ? R.mipmap.vip_success_image_month : R.mipmap.vip_success_image_year);
            binding.secondImage.setImageResource(type == 0 ? R.mipmap.vip_success_label_month : R.mipmap.vip_success_label_year);
            // 提示文本
            binding.secondText.setText(type == 0 ? "恭喜您成为VIP，立即开始您的漫画之旅吧！" : "恭喜您充值成功，快去您的钱包查看吧！");
        }

        // firstText works as the close button and goes through dismiss, so the dismiss listener
        // above still fires.
        binding.firstText.setOnClickListener(v -> {
            dialog.dialog.dismiss();
        });
    }

    public VipSuccessDialog show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.dialog.show();
        }
        return this;
    }

    public VipSuccessDialog setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public interface DismissCallback {
        void onDismiss2();
    }
}
