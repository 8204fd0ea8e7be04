/*
 * Clickable span in the wallet screen's text that opens the recharge agreement in WebViewActivity
 * and closes the wallet popup it sits in.
 */
package app.comic.mvvm.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zendavik.comic.mvvm.view.activity.WalletActivity;
import com.zendavik.comic.mvvm.view.activity.WebViewActivity;
import com.zendavik.comic.R;

import app.util.helper.ActivityJumper;
import app.ui.state.AppState;

public class WalletAgreementSpan extends ClickableSpan {

    public final WalletActivity activity;

    public WalletAgreementSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Leaves the paint untouched so the span keeps the surrounding text style
    }

    @Override
    public void onClick(View widget) {
        // base is stored as the string "true", not a boolean, so whatever reads that extra must
        // use getString.
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(R.string.recharge_agreement_title));
        // The URL is read from AppState at click time, so a value set after the span was built is
        // still used.
        bundle.putString("url", AppState.rechargeAgreementUrl);
        bundle.putString("base", "true");
        ActivityJumper.start(WebViewActivity.class, bundle);
        activity.popupWindow.dialog.dismiss();
    }
}
