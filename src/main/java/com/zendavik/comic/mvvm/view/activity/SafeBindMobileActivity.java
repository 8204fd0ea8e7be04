/*
 * Binds a phone number in two steps: send an SMS code, then submit the number and the code.
 * afterTextChanged on the two fields keeps phoneValid and codeValid current, and
 * updateSubmitButton styles and enables actionText only when both hold. The action_text click asks
 * smsPresenter for a code and starts a 60-second countdown, and onSuccess2 reports the send. The
 * label_text click passes the number and code to bindPresenter. On success, onSuccess posts event
 * 117 and closes the screen, and the submitting flag blocks repeat submits until onSuccess or
 * onError.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.BeanSuccessCallback;
import app.comic.contract.ResultCallback;
import app.comic.contract.StringIntListener;
import app.comic.contract.TripleTextListener;
import app.comic.mvvm.listener.BindMobileCountdownTimer;
import app.comic.presenter.CommentPresenter;
import app.comic.presenter.FavoritePresenter;
import app.ui.base.BaseBindingActivity;
import app.ui.databinding.ReadTouchListener;
import app.ui.state.AppState;
import app.comic.common.data.type.SmsScene;
import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;
import androidx.core.content.ContextCompat;

/**
 * 绑定手机
 */
public class SafeBindMobileActivity extends BaseBindingActivity<ReadTouchListener> implements ResultCallback, BeanSuccessCallback {
    public TripleTextListener bindPresenter;
    public String phone;
    public boolean submitting;
    public StringIntListener smsPresenter;
    public CountDownTimer countDownTimer;
    public boolean phoneValid;
    public boolean codeValid;
    /**
     * 60 000 ms, counted down in 1000 ms ticks by the timer started in onClick.
     */
    public long countDownMillis = 60000;
    /**
     * A 1 followed by ten digits, so exactly 11 digits; a 10-digit entry, or one with a space,
     * does not match.
     */
    public String phonePattern = "^1[0-9]{10}$";

    @Override
    public void onSuccess2(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showLongToastWithAppContext("叮咚！验证码已发送，注意查收哦！");
            } else {
                // A failed send cancels the countdown and re-enables the resend text at once, so
                // the user need not wait out the 60 seconds.
                resetCodeButton();
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }

        }
    }

    @Override
    public void onSuccess(Bean bean) {
        // Cleared before the bean is checked, so a null or failed answer also allows another
        // submit.
        submitting = false;
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showLongToastWithAppContext("手机号绑定成功啦~");
                // SafeActivity handles 117 by reloading its rows, so it shows the new number when
                // this screen closes.
                AppUtils.postEvent(new ResultHolder(117, null));
                finish();

            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        submitting = false;
    }

    @Override
    public void initData() {
        binding.iconLeft.setOnClickListener(this);
        binding.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                // Re-checked on every edit, so clearing the field or adding a 12th digit makes
                // phoneValid false at once.
                phoneValid = phone.matches(phonePattern);
                if (phone.length() > 0) {
                    binding.iconRight.setVisibility(View.VISIBLE);
                } else {
                    binding.iconRight.setVisibility(View.GONE);
                }
                updateSubmitButton();
            }
        });
        binding.secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 验证码至少4位
                String code = s.toString();
                // Only length is checked, so any four characters count as valid.
                codeValid = code.length() >= 4;
                updateSubmitButton();
            }

        });
        binding.hintText.setOnClickListener(this);
        binding.iconRight.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.action_text:
                if (phoneValid) {
                    smsPresenter.onStringInt(phone, SmsScene.BIND_PHONE.value);
                    if (countDownMillis == countDownMillis) {
                        AppState.lastSmsMobile = phone;
                        AppState.lastSmsTime = System.currentTimeMillis();
                    }
                    countDownTimer = new BindMobileCountdownTimer(this, countDownMillis, 1000);
                    // The resend text stays disabled and grey until resetCodeButton turns it back
                    // on.
                    binding.hintText.setEnabled(false);
                    binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.greyLight));
                    countDownTimer.start();
                } else {
                    AppUtils.showShortToastWithAppContext("哔~手机号不正确！");
                }
                break;
            case R.id.phone_clear_button:
                binding.firstEdit.setText("");
                break;
            case R.id.label_text:
                // submitting is set after the call and cleared by onSuccess or onError, so taps
                // while a request is out are ignored.
                if (!submitting) {
                    bindPresenter.onEntry(phone, null,  binding.secondEdit.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    private void updateSubmitButton() {
        if (phoneValid && codeValid) {
            binding.actionText.setBackgroundResource(R.drawable.tag_button_yellow);
            binding.actionText.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColor));
            binding.actionText.setEnabled(true);
        } else {
            binding.actionText.setBackgroundResource(R.drawable.tag_button_grey);
            binding.actionText.setTextColor(ContextCompat.getColor(getActivity(), R.color.greyLight));
            binding.actionText.setEnabled(false);
        }
    }

    /**
     * Called from onSuccess2 on a failed send; cancels any running timer before re-enabling the
     * resend text as "重新发送".
     */
    public final void resetCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.hintText.setEnabled(true);
        binding.hintText.setText("重新发送");
        binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.textColor));
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(this, binding.containerFrame);
        setImmersive(true);
        // The SMS request and the bind request go to two separate presenters, each held through
        // the interface this screen calls on it.
        smsPresenter = AppUtils.getViewModel(this, FavoritePresenter.class);
        bindPresenter = AppUtils.getViewModel(this, CommentPresenter.class);
        AppUtils.postDelayedRunnable(binding.firstEdit);
    }

    @Override
    protected void onDestroy() {
        // Without this, the timer would keep ticking after the views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_bar;
    }
}
