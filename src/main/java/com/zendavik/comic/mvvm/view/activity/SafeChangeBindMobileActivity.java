/*
 * Form for binding a new mobile number using an SMS code and a second field tracked as
 * passwordValid. Three text watchers set phoneValid, codeValid and passwordValid and call
 * updateSubmitButton, which enables the submit view only when all three are true. Tapping send
 * asks smsPresenter for a BIND_PHONE code, disables the send view and starts a countdown.
 * onSuccess2 handles that reply and restores the send view on failure. Submit passes phone, second
 * field and code to bindPresenter; the submitting flag blocks repeat taps until onSuccess or
 * onError clears it.
 */
package com.zendavik.comic.mvvm.view.activity;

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
import app.ui.databinding.EditFormBinding4;
import app.comic.contract.TripleTextListener;
import app.comic.contract.BeanSuccessCallback;
import app.comic.contract.StringIntListener;
import app.comic.contract.ResultCallback;
import app.comic.mvvm.listener.BindMobileCountDownTimer;
import app.comic.presenter.CommentPresenter;
import app.comic.presenter.FavoritePresenter;
import app.auth.sdk.util.AppUtils;

public class SafeChangeBindMobileActivity extends BaseActivity<EditFormBinding4> implements ResultCallback, BeanSuccessCallback {

    /**
     * Typed by interface but filled in initView from a FavoritePresenter view model; it is used
     * only to request SMS codes.
     */
    public StringIntListener smsPresenter;
    /**
     * Filled from a CommentPresenter view model; onEntry receives phone, second field and code, in
     * that order.
     */
    public TripleTextListener bindPresenter;
    public boolean phoneValid, codeValid, passwordValid;
    /**
     * Eleven digits starting with 1: "13912345678" matches, while "1391234567" (ten digits) and
     * "23912345678" do not.
     */
    public String phoneRegex = "^1[0-9]{10}$";
    public String phone;
    public CountDownTimer countDownTimer;
    /**
     * Duration for each new countdown. A send records the number and time in AppState only while
     * this still equals 60 000 ms.
     */
    public long countdownMillis = 60_000L;
    /**
     * True from a submit tap until onSuccess or onError arrives; while set, further submit taps
     * send nothing.
     */
    public boolean submitting;

    // Accessors used by helper classes outside this activity
    public static ViewDataBinding getBinding(SafeChangeBindMobileActivity activity) {
        return activity.binding;
    }

    /**
     * Static wrapper so classes outside the activity can trigger resetSendButton.
     */
    public static void accessResetSendButton(SafeChangeBindMobileActivity activity) {
        activity.resetSendButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_change_bind_mobile;
    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this);
        binding.editTextFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                phone = editable.toString();
                // The flag is recomputed on every edit, so deleting one digit from a valid number
                // disables submit again.
                phoneValid = phone.matches(phoneRegex);
                // The clear icon is shown only while the field has text.
                if (phone.length() > 0) {
                    binding.imageViewSecond.setVisibility(View.VISIBLE);
                } else {
                    binding.imageViewSecond.setVisibility(View.GONE);
                }
                updateSubmitButton(SafeChangeBindMobileActivity.this);
            }
        });
        binding.editTextThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cs = editable.toString();
                // Any 4 or more characters count as a code; "123" keeps submit disabled.
                codeValid = cs.length() >= 4;
                updateSubmitButton(SafeChangeBindMobileActivity.this);
            }
        });
        binding.editTextSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cs = editable.toString();
                // Six or more characters set passwordValid; the field's clear icon follows the
                // same any-text rule as the phone field.
                passwordValid = cs.length() >= 6;
                if (cs.length() > 0) {
                    binding.imageViewThird.setVisibility(View.VISIBLE);
                } else {
                    binding.imageViewThird.setVisibility(View.GONE);
                }
                updateSubmitButton(SafeChangeBindMobileActivity.this);
            }
        });
        // All of these route to onClick, which dispatches on view id.
        binding.textViewSecond.setOnClickListener(this);
        binding.imageViewSecond.setOnClickListener(this);
        binding.imageViewThird.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(this, binding.frameLayout);
        setImmersive(true);
        smsPresenter = AppUtils.getViewModel(this, FavoritePresenter.class);
        bindPresenter = AppUtils.getViewModel(this, CommentPresenter.class);
        AppUtils.postDelayedRunnable(binding.editTextFirst);
    }

    /**
     * Reply to the SMS request. Code 200 only toasts and the countdown keeps running. Any other
     * code resets the send view and shows the server message. Null changes nothing.
     */
    @Override
    public void onSuccess2(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showCustomToast(activity, "叮咚！验证码已发送，注意查收哦！");
            } else {
                resetSendButton();
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onSuccess(Bean bean) {
        // Cleared before the null check, so even a null reply lets the user submit again.
        submitting = false;
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showCustomToast(activity, "手机号绑定成功啦~");
                // A ResultHolder with code 117 is posted before finishing, so other parts of the
                // app can pick up the result.
                AppUtils.postEvent(new ResultHolder(117, null));
                finish();
            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks don't keep firing for a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable t) {
        submitting = false;
    }

    /**
     * Null-safe, so it works even if no countdown has started. It cancels any countdown, then
     * re-enables the send view with the resend label and accent color.
     */
    public final void resetSendButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.textViewSecond.setEnabled(true);
        binding.textViewSecond.setText("重新发送");
        binding.textViewSecond.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.accent_text));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.label_text:
                if (!submitting) {
                    // The request goes out before submitting is set; a reply clears the flag
                    // through onSuccess or onError.
                    bindPresenter.onEntry(phone, binding.editTextSecond.getText().toString(), binding.editTextThird.getText().toString());
                    submitting = true;
                }
                break;
            case R.id.action_text:
                // An invalid number only shows a toast: no request goes out and no countdown
                // starts.
                if (phoneValid) {
                    smsPresenter.onStringInt(phone, SmsScene.BIND_PHONE.value);
                    // Remember the number the code was sent to and when
                    if (countdownMillis == 60_000L) {
                        AppState.lastSmsMobile = phone;
                        AppState.lastSmsTime = System.currentTimeMillis();
                    }
                    // A new timer replaces the field on each send. The send view is disabled at
                    // once, so it can't be tapped again until it is re-enabled, as resetSendButton
                    // does. With 60 000 ms and a 1000 ms interval, the timer ticks about once a
                    // second.
                    countDownTimer = new BindMobileCountDownTimer(this, countdownMillis, 1000L);
                    binding.textViewSecond.setEnabled(false);
                    binding.textViewSecond.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_disabled));
                    countDownTimer.start();
                } else {
                    AppUtils.showCustomToast(activity, "请输入正确的手机号吖~");
                }
                break;
            case R.id.phone_clear_button:
                binding.editTextFirst.setText("");
                break;
            case R.id.password_clear_button:
                binding.editTextSecond.setText("");
                break;
        }
    }

    /**
     * Static so watchers and outside classes can call it with the activity. For example, a valid
     * phone, code "1234" and a 5-character second field leave passwordValid false, so the view
     * stays disabled.
     */
    public static void updateSubmitButton(SafeChangeBindMobileActivity activity) {
        if (activity.phoneValid && activity.codeValid && activity.passwordValid) {
            activity.binding.textView.setBackgroundResource(R.drawable.bg_button_enabled);
            activity.binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.textView.setEnabled(true);
        } else {
            activity.binding.textView.setBackgroundResource(R.drawable.bg_button_disabled);
            activity.binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getActivity(), R.color.text_disabled));
            activity.binding.textView.setEnabled(false);
        }
    }
}
