/*
 * Drives the resend countdown on the mobile-binding screen: each tick writes the remaining seconds
 * into the binding's hintText, and the finish hands control back to the activity's
 * resetCodeButton.
 */
package app.comic.mvvm.listener;

import android.os.CountDownTimer;

import com.zendavik.comic.mvvm.view.activity.SafeBindMobileActivity;

import app.ui.databinding.ReadTouchListener;

public class BindMobileCountdownTimer extends CountDownTimer {

    public final SafeBindMobileActivity activity;

    public BindMobileCountdownTimer(SafeBindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, and the +1 rounds up: 2500 ms left shows "3s", and
        // the label never reads "0s".
        String text = (millisUntilFinished / 1000 + 1) + "s";
        ((ReadTouchListener) SafeBindMobileActivity.bindingOf(activity)).hintText.setText(text);
    }

    @Override
    public void onFinish() {
        activity.resetCodeButton();
    }
}
