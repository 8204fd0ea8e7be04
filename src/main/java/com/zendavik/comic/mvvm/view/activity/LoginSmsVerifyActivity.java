/*
 * Runs the second SMS-login step: it sends a verification code to the number from the "mobile"
 * extra and submits the typed code for login. AppState.lastSmsMobile and AppState.lastSmsTime are
 * shared statics. Reopening the screen for the same number within countDownMillis resumes the
 * remaining countdown and sends no new SMS. The send button stays disabled while a CountDownTimer
 * runs and is re-enabled in resetSendButton. Login results come back through onUserLoaded or
 * onError, and both clear the verifying flag that blocks repeated submits.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comic.contract.ResultCallback;
import app.comic.contract.StringIntListener;
import app.comic.contract.TextPairCallback;
import app.comic.contract.UserLoadCallback;
import app.comic.presenter.FavoritePresenter;
import app.comic.presenter.LoginPresenter2;
import app.ui.base.BaseBindingActivity;
import app.ui.databinding.NightModeClickListener;
import app.ui.state.AppState;
import app.util.holder.ResultHolder;

import app.auth.sdk.util.AppUtils;
import app.comic.common.data.type.SmsScene;

public class LoginSmsVerifyActivity extends BaseBindingActivity<NightModeClickListener> implements ResultCallback, UserLoadCallback {
    public String mobile;
    /**
     * Sixty seconds. The same value is the full countdown length and the window in which a
     * reopened screen reuses the last send.
     */
    public long countDownMillis = 60000L;
    public CountDownTimer countDownTimer;
    public TextPairCallback loginPresenter;
    public StringIntListener smsPresenter;
    /**
     * Set after each login submit and cleared only by onUserLoaded or onError, so taps made while
     * a request is pending are dropped.
     */
    public boolean verifying;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                if (!verifying) {
                    // The typed code is sent as-is; the 4-character minimum is enforced only by
                    // the button styling in initData.
                    loginPresenter.onFirst(mobile, binding.searchInput.getText().toString());
                    verifying = true;
                }
                break;
            case R.id.action_text:
                // A resend uses the full duration, so startCountDown records this number and time
                // again in AppState.
                smsPresenter.onStringInt(mobile, SmsScene.NORMAL.value);
                startCountDown(countDownMillis);
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder resultHolder) {
        switch (resultHolder.code) {
            case 103:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        binding.clearIcon.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // At four or more characters the button is styled as active and enabled; below
                // four it is greyed out and disabled.
                if (value.length() >= 4) {
                    binding.titleText.setBackgroundResource(R.drawable.shape_red_4);
                    binding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.contentColor));
                    binding.titleText.setEnabled(true);
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.shape_gray_4);
                    binding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.content2Color));
                    binding.titleText.setEnabled(false);
                }
            }
        });
        binding.actionText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onUserLoaded(Bean<UserInfo> userInfoBean) {
        verifying = false;
        // A toast appears only for a non-null response whose code is not 200 or whose data is
        // null. A null response only clears the flag, and a success shows no message here.
        if (userInfoBean != null && (userInfoBean.getCode() != 200 || userInfoBean.getData() == null)) {
            AppUtils.showCustomToast(activity, userInfoBean.getMsg());
        }
    }

    @Override
    public void onSuccess2(Bean bean) {
        // The confirmation toast appears only when the send returns code 200; other codes are not
        // reported.
        if (bean != null && bean.getCode() == 200) {
            AppUtils.showCustomToast(activity, "叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onError(Throwable e) {
        verifying = false;
        AppUtils.showCustomToast(activity, e.getMessage());
    }

    @Override
    public void initView() {
        setImmersive(true);
        AppUtils.setTopPadding(this, binding.container);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            binding.subtitleText.setText(mobile);
        }
        // Falling back to "" keeps the equals call below from failing when no extra was passed.
        if (mobile == null) {
            mobile = "";
        }
        smsPresenter = AppUtils.getViewModel(this, FavoritePresenter.class);
        loginPresenter = AppUtils.getViewModel(this, LoginPresenter2.class);
        AppUtils.postDelayedRunnable(binding.searchInput);
        //同一号码仍在倒计时内则继续剩余的倒计时
        long interval = System.currentTimeMillis() - AppState.lastSmsTime;
        // AppState.lastSmsMobile holds the number of the last send. Example: a code sent 20000 ms
        // ago for the same number gives a 40000 ms countdown and no new SMS.
        if (mobile.equals(AppState.lastSmsMobile) && (interval <= countDownMillis)) {
            startCountDown(countDownMillis - interval);
            return;
        }
        // Reached when the number differs or the window has passed: a fresh code is sent and the
        // full countdown starts.
        smsPresenter.onStringInt(mobile, SmsScene.NORMAL.value);
        startCountDown(countDownMillis);
    }

    public final void startCountDown(long asyncTime) {
        // Only a full-length countdown records the send, so a resumed countdown keeps the original
        // send time. Example: a resume after 20000 ms passes 40000, and AppState is left
        // unchanged.
        if (asyncTime == countDownMillis) {
            AppState.lastSmsMobile = mobile;
            AppState.lastSmsTime = System.currentTimeMillis();
        }
        countDownTimer = new CountDownTimer(asyncTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 1 is added so the label never reads "0s". For
                // example, 59950 ms gives 59 + 1 = "60s", and 450 ms gives "1s".
                String value = (millisUntilFinished / 1000 + 1) + "s";
                binding.actionText.setText(value);
            }

            @Override
            public void onFinish() {
                resetSendButton();
            }
        };
        // The button stays disabled until onFinish calls resetSendButton, which makes resending
        // before the countdown ends impossible.
        binding.actionText.setEnabled(false);
        binding.actionText.setTextColor(ContextCompat.getColor(this, R.color.content2Color));
        countDownTimer.start();
    }

    private void resetSendButton() {
        binding.actionText.setEnabled(true);
        binding.actionText.setText("重新发送");
        binding.actionText.setTextColor(ContextCompat.getColor(this, R.color.themeColor));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to the views of a destroyed activity; the null check
        // covers the case where no timer was ever made.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_search;
    }
}
