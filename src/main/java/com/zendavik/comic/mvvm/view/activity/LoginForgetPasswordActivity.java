/*
 * Resets the password for a mobile number passed in the "mobile" extra, using an SMS code. On open
 * it either resumes a running 60-second resend countdown, kept in AppState, or sends a new code
 * and starts a full countdown. Two text watchers set phoneValid (secondInput has at least 4
 * characters) and passwordValid (firstInput has at least 6), and updateSubmitState enables
 * labelText only when both are true. Submitting passes mobile, firstInput and secondInput to
 * resetPresenter. The submitting flag blocks repeat submits until onSuccess or onError clears it.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseBindingActivity;
import app.ui.databinding.EditFormBinding2;
import app.comic.contract.ResultCallback;
import app.comic.contract.StringIntListener;
import app.comic.contract.TripleStringListener;
import app.comic.contract.ValueBeanCallback;
import app.comic.presenter.AccountPresenter;
import app.comic.presenter.FavoritePresenter;
import app.ui.state.AppState;
import app.comic.common.data.type.SmsScene;
import app.auth.sdk.util.AppUtils;
import androidx.core.content.ContextCompat;

public class LoginForgetPasswordActivity extends BaseBindingActivity<EditFormBinding2> implements ResultCallback, ValueBeanCallback {
    /**
     * Static helper that restyles the submit text from the two validity flags: enabled, white and
     * highlighted when both are true, otherwise grey and disabled. Both text watchers call it
     * after every edit.
     */
    public static void updateSubmitState(LoginForgetPasswordActivity editFormActivity) {
        if (editFormActivity.phoneValid && editFormActivity.passwordValid) {
            editFormActivity.binding.labelText.setBackgroundResource(R.drawable.bg_button_enabled);
            editFormActivity.binding.labelText.setTextColor(ContextCompat.getColor(editFormActivity.getActivity(), R.color.white));
            editFormActivity.binding.labelText.setEnabled(true);
        } else {
            editFormActivity.binding.labelText.setBackgroundResource(R.drawable.bg_button_confirm_disabled);
            editFormActivity.binding.labelText.setTextColor(ContextCompat.getColor(editFormActivity.getActivity(), R.color.text_disabled));
            editFormActivity.binding.labelText.setEnabled(false);
        }
    }

    /**
     * Called from the countdown's onFinish. It re-enables the resend text and changes its label
     * and color so a new code can be requested.
     */
    public static void resetSendButton(LoginForgetPasswordActivity activity) {
        activity.binding.actionText.setEnabled(true);
        activity.binding.actionText.setText("重新发送");
        activity.binding.actionText.setTextColor(ContextCompat.getColor(activity, R.color.accent_text));
    }

    /**
     * phoneValid is driven by secondInput (at least 4 characters) and passwordValid by firstInput
     * (at least 6 characters).
     */
    public boolean phoneValid;
    public boolean passwordValid;
    public String mobile;

    public StringIntListener smsPresenter;
    public TripleStringListener resetPresenter;
    public CountDownTimer countDownTimer;
    /**
     * Resend cooldown of 60000 ms. It is also the threshold for resuming a previous countdown, and
     * the value startCountDown compares against to spot a fresh send.
     */
    public long countDownMillis = 60 * 1000;
    /**
     * Set when a reset request goes out and cleared in onSuccess and onError, so repeated taps
     * send only one request at a time.
     */
    public boolean submitting;

    @Override
    public void initView() {
        setImmersive(true);
        AppUtils.setTopPadding(this, binding.containerFrame);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mobile = extras.getString("mobile");
            binding.valueText.setText(mobile);
        }

        smsPresenter = AppUtils.getViewModel(this, FavoritePresenter.class);
        resetPresenter = AppUtils.getViewModel(this, AccountPresenter.class);

        AppUtils.postDelayedRunnable(binding.secondInput);

        // Example: a code sent to the same number 15000 ms ago gives timeDiffMillis 15000, and the
        // countdown resumes at 45000 ms without sending another SMS. At 60001 ms or for a
        // different number, a new code is sent.
        long currentTimeMillis = System.currentTimeMillis();
        long timeDiffMillis = currentTimeMillis - AppState.lastSmsTime;
        if (mobile.equals(AppState.lastSmsMobile) && timeDiffMillis <= countDownMillis) {
            startCountDown(countDownMillis - timeDiffMillis);
        } else {
            // Sends the code automatically when the screen opens, so the user does not have to tap
            // resend first.
            smsPresenter.onStringInt(mobile, SmsScene.FIND_PASSWORD.value);
            startCountDown(countDownMillis);
        }
    }

    @Override
    public void initData() {
        binding.coverImage.setOnClickListener(this);

        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The 4-character minimum on secondInput is the only check; content is not checked
                // beyond its length.
                phoneValid = content.length() >= 4;
                updateSubmitState(LoginForgetPasswordActivity.this);
            }
        });
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The icon (the field's clear control) appears only while firstInput has text.
                // Clearing the field triggers this watcher again, which hides it and disables
                // submit.
                passwordValid = content.length() >= 6;
                if (content.length() > 0) {
                    binding.iconImage.setVisibility(View.VISIBLE);
                } else {
                    binding.iconImage.setVisibility(View.GONE);
                }
                updateSubmitState(LoginForgetPasswordActivity.this);
            }
        });
        binding.actionText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);

        binding.labelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.action_text:
                smsPresenter.onStringInt(mobile, SmsScene.FIND_PASSWORD.value);
                startCountDown(countDownMillis);
                break;
            case R.id.password_clear_button:
                binding.firstInput.setText("");
                break;
            case R.id.label_text:
                // The request fires only when no earlier one is pending. The flag is set after the
                // call, so the presenter's reply must come through onSuccess or onError to unlock
                // it.
                if (!submitting) {
                    resetPresenter.onStrings(mobile, binding.firstInput.getText().toString(), binding.secondInput.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    @Override
    public void onSuccess(Bean bean) {
        // The flag is cleared before the null check, so even an empty reply allows a new attempt.
        submitting = false;

        if (bean == null) {
            return;
        }
        // Only code 200 counts as a successful reset and closes the screen. Any other code shows
        // the server's msg text and keeps the form for another try.
        if (bean.getCode() == 200) {
            AppUtils.showCustomToast(activity, "密码重置成功啦～");
            finish();
        } else {
            AppUtils.showShortToastWithAppContext(bean.getMsg());
        }
    }

    @Override
    public void onSuccess2(Bean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 200) {
            AppUtils.showCustomToast(activity, "叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        submitting = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_forget_password;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the views of a destroyed activity
        // after the screen closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public final void startCountDown(long millis) {
        // a full countdown marks a fresh send; remember number and time to resume it later
        if (millis == countDownMillis) {
            AppState.lastSmsMobile = mobile;
            AppState.lastSmsTime = System.currentTimeMillis();
        }
        // Ticks every 1000 ms and rewrites the resend text with the remaining seconds. onFinish
        // restores the button through resetSendButton.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the label never shows 0s. For example, 59500 ms remaining gives 59 +
                // 1, shown as "60s", and 500 ms remaining shows "1s".
                String secondsText = (millisUntilFinished / 1000 + 1) + "s";
                binding.actionText.setText(secondsText);
            }

            @Override
            public void onFinish() {
                resetSendButton(LoginForgetPasswordActivity.this);
            }
        };
        // The resend text stays disabled for the whole countdown, which prevents a second timer
        // from starting while one is running.
        binding.actionText.setEnabled(false);
        binding.actionText.setTextColor(ContextCompat.getColor(this, R.color.text_disabled));

        countDownTimer.start();
    }
}
