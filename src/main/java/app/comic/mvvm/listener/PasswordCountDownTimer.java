/*
 * Runs the code-resend countdown on the change-password screen. Each tick writes the seconds left
 * into the binding's actionText, which it gets through the static getBinding. When the countdown
 * ends, the activity resets its send button.
 */
package app.comic.mvvm.listener;

import android.os.CountDownTimer;

import app.comic.common.databinding.ActivitySafeChangePasswordBinding;
import com.zendavik.comic.mvvm.view.activity.SafeChangePasswordActivity;

public class PasswordCountDownTimer extends CountDownTimer {
    public final SafeChangePasswordActivity activity;

    public PasswordCountDownTimer(SafeChangePasswordActivity activity, long starTime, long intervalTime) {
        super(starTime, intervalTime);
        this.activity = activity;
    }

    /**
     * With 2999 ms left, integer division gives 2, plus 1, so the view shows "3s".
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining whole seconds, rounded up
        String seconds = millisUntilFinished / 1000 + 1 + "s";
        ((ActivitySafeChangePasswordBinding) SafeChangePasswordActivity.getBinding(activity)).actionText.setText(seconds);
    }

    @Override
    public void onFinish() {
        // The reset is done by the activity's static resetSendButton.
        SafeChangePasswordActivity.resetSendButton(activity);
    }
}
