/*
 * Form for changing the password of the account whose number comes from the launching intent's
 * "mobile" extra. Watchers on the code field (at least 4 characters) and the new-password field
 * (at least 6) set codeValid and passwordValid. updateSubmitButton enables the submit view only
 * when both flags are true. Sending requests a NORMAL-scene SMS code for that number and starts a
 * PasswordCountDownTimer; onSuccess2 handles that reply. Submit hands password and code to
 * passwordPresenter, and the submitting flag blocks repeat taps until onSuccess or onError.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.R;

import app.ui.base.BaseActivity;
import app.util.holder.ResultHolder;
import app.ui.state.AppState;
import app.comic.common.data.type.SmsScene;
import app.comic.common.databinding.ActivitySafeChangePasswordBinding;
import app.comic.contract.PairTextListener;
import app.comic.contract.BeanSuccessCallback;
import app.comic.contract.StringIntListener;
import app.comic.contract.ResultCallback;
import app.comic.mvvm.listener.PasswordCountDownTimer;
import app.comic.common.mvvm.viewmodel.ChangePasswordViewModel;
import app.comic.presenter.FavoritePresenter;
import app.auth.sdk.util.AppUtils;

public class SafeChangePasswordActivity extends BaseActivity<ActivitySafeChangePasswordBinding> implements ResultCallback, BeanSuccessCallback {

    /**
     * Filled from a FavoritePresenter view model and used only to request SMS codes.
     */
    public StringIntListener smsPresenter;
    /**
     * Filled from a ChangePasswordViewModel; onPair gets the new password first and the code
     * second.
     */
    public PairTextListener passwordPresenter;
    /**
     * Set only from the intent's "mobile" extra; it is both the displayed number and the target of
     * each SMS send.
     */
    public String mobile;
    public boolean codeValid, passwordValid;
    /**
     * Here it only decides whether a send records AppState.lastSmsMobile and lastSmsTime; the
     * timer itself is created with a literal 60 000 ms.
     */
    public long countdownMillis = 60_000L;
    public CountDownTimer countDownTimer;
    public boolean submitting;

    // Accessor for the binding, used by helper classes outside this activity
    public static ViewDataBinding getBinding(SafeChangePasswordActivity activity) {
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_change_password;
    }

    @Override
    public void initData() {
        binding.iconImage.setOnClickListener(this);
        binding.secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cs = s.toString();
                // Any 4 or more characters count as a code; "123" keeps submit disabled.
                codeValid = cs.length() >= 4;
                updateSubmitButton(SafeChangePasswordActivity.this);
            }
        });
        binding.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cs = s.toString();
                // Six or more characters enable the password half of the check; the clear icon
                // shows for any non-empty text.
                passwordValid = cs.length() >= 6;
                if (cs.length() > 0) {
                    binding.avatarImage.setVisibility(View.VISIBLE);
                } else {
                    binding.avatarImage.setVisibility(View.GONE);
                }
                updateSubmitButton(SafeChangePasswordActivity.this);
            }
        });
        binding.actionText.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(this, binding.frameLayout);
        setImmersive(true);
        // Without extras, mobile and the shown number stay unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            binding.subtitleText.setText(mobile);
        }
        smsPresenter = AppUtils.getViewModel(this, FavoritePresenter.class);
        passwordPresenter = AppUtils.getViewModel(this, ChangePasswordViewModel.class);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.label_text) {
            // The request is sent before the flag is set; onSuccess or onError clears it again.
            if (!submitting) {
                passwordPresenter.onPair(binding.firstEdit.getText().toString(), binding.secondEdit.getText().toString());
                submitting = true;
            }
        } else if (id == R.id.action_text) {
            // The number isn't validated here because it comes from the intent rather than user
            // input.
            smsPresenter.onStringInt(mobile, SmsScene.NORMAL.value);
            // Remember the number the code was sent to and when
            if (countdownMillis == 60_000L) {
                AppState.lastSmsMobile = mobile;
                AppState.lastSmsTime = System.currentTimeMillis();
            }
            // 60 000 ms with a 1000 ms interval gives about one tick per second for a minute; the
            // send view is disabled until it is restored.
            countDownTimer = new PasswordCountDownTimer(this, 60_000L, 1000L);
            binding.actionText.setEnabled(false);
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_disabled));
            countDownTimer.start();
        } else if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.password_clear_button) {
            binding.firstEdit.setText("");
        }
    }

    @Override
    public void onSuccess2(Bean bean) {
        // Other codes show the message and restore the send button. Null shows nothing and leaves
        // the countdown running.
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showLongToastWithAppContext("叮咚！验证码已发送，注意查收哦！");
            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
                // The static resetSendButton only restores the view, so the countdown is cancelled
                // here first or it would keep running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                resetSendButton(this);
            }
        }
    }

    @Override
    public void onSuccess(Bean bean) {
        // Cleared before the null check, so any reply, even null, lets the user submit again.
        submitting = false;
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showLongToastWithAppContext("密码重置成功啦～");
                // Posts a ResultHolder with code 116 before finishing, so other parts of the app
                // can react to the change.
                AppUtils.postEvent(new ResultHolder(116, null));
                finish();
            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        submitting = false;
    }

    /**
     * Both flags must be true. A 6-character password with code "12" leaves the view disabled with
     * the confirm-disabled background.
     */
    public static void updateSubmitButton(SafeChangePasswordActivity activity) {
        if (activity.codeValid && activity.passwordValid) {
            activity.binding.titleText.setBackgroundResource(R.drawable.bg_button_enabled);
            activity.binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.titleText.setEnabled(true);
        } else {
            activity.binding.titleText.setBackgroundResource(R.drawable.bg_button_confirm_disabled);
            activity.binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getActivity(), R.color.text_disabled));
            activity.binding.titleText.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer calls back into a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Only restores the send view's enabled state, label and accent color; callers must cancel the
     * countdown themselves.
     */
    public static void resetSendButton(SafeChangePasswordActivity activity) {
        activity.binding.actionText.setEnabled(true);
        activity.binding.actionText.setText("重新发送");
        activity.binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.accent_text));
    }
}
