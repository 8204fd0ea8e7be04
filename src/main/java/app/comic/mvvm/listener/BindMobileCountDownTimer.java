/*
 * Runs the resend countdown on the bind-mobile change screen. Each tick writes the seconds left
 * into the form binding's textViewSecond, which it gets through the activity's static getBinding.
 * When the countdown ends, the activity resets its send button.
 */
package app.comic.mvvm.listener;

import android.os.CountDownTimer;

import app.ui.databinding.EditFormBinding4;
import com.zendavik.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

public class BindMobileCountDownTimer extends CountDownTimer {
    public final SafeChangeBindMobileActivity activity;

    public BindMobileCountDownTimer(SafeChangeBindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * With 4500 ms left, integer division gives 4, plus 1, so the view shows "5s".
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining whole seconds, rounded up
        String strTime = millisUntilFinished / 1000 + 1 + "s";
        ((EditFormBinding4) SafeChangeBindMobileActivity.getBinding(activity)).textViewSecond.setText(strTime);
    }

    @Override
    public void onFinish() {
        // The reset goes through a static accessor on the activity.
        SafeChangeBindMobileActivity.accessResetSendButton(activity);
    }
}
