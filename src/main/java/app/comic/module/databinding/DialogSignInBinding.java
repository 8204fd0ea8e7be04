package app.comic.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.ShakeView;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_gold_coin_doubled, the coin reward dialog shown for the daily sign-in and
 * for a doubled task reward. rootLayout is the root, the dialog's content.
 */
public abstract class DialogSignInBinding extends ViewDataBinding {
    public final ImageView closeDialog;
    public final LinearLayout signContinue;
    public final TextView signInTips;
    public final TextView score;
    public final ShakeView springImage;
    public final View rootLayout;

    public DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout contentLayout, ImageView closeDialog, ImageView coinImage,
            LinearLayout signContinue, TextView signInTips, TextView score,
            ShakeView springImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeDialog = closeDialog;
        this.signContinue = signContinue;
        this.signInTips = signInTips;
        this.score = score;
        this.springImage = springImage;
        this.rootLayout = _root;
    }

    /** Inflates layout dialog_gold_coin_doubled on its own, with no parent. */
    public static DialogSignInBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gold_coin_doubled, null, false, DataBindingUtil.getDefaultComponent());
    }
}
