/*
 * Logs in with a phone number and password. initView gets loginPresenter, a LoginPresenter2 view
 * model, and builds clickable agreement and forgot-password links with spans. Text watchers check
 * the phone against phoneRegex and require a password of at least 6 characters, and
 * updateLoginButton enables the login button only when both pass. Login failures arrive in
 * onUserLoaded or onError and show a toast. The screen closes when an event bus ResultHolder with
 * code 103 is received.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseBindingActivity;
import app.util.holder.ResultHolder;
import app.ui.databinding.EditFormBaseBinding;
import app.comic.contract.TextPairCallback;
import app.comic.contract.UserLoadCallback;
import app.comic.presenter.LoginPresenter2;
import app.comic.mvvm.listener.ForgotPasswordSpan;
import app.comic.mvvm.listener.PasswordLoginSecondWebLinkSpan;
import app.comic.mvvm.listener.PasswordLoginWebLinkSpan;
import app.auth.sdk.util.AppUtils;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;

public class LoginPasswordActivity extends BaseBindingActivity<EditFormBaseBinding> implements UserLoadCallback {
    /**
     * Static helper run after each edit of either field. It enables and highlights loginButton
     * only when both validity flags are true, otherwise it greys it out and disables it.
     */
    public static void updateLoginButton(LoginPasswordActivity activity) {
        if (activity.phoneValid && activity.passwordValid) {
            activity.binding.loginButton.setBackgroundResource(R.drawable.bg_button_enabled);
            activity.binding.loginButton.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.loginButton.setEnabled(true);
        } else {
            activity.binding.loginButton.setBackgroundResource(R.drawable.bg_button_disabled);
            activity.binding.loginButton.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.text_disabled));
            activity.binding.loginButton.setEnabled(false);
        }
    }

    /**
     * Matches exactly 11 digits starting with 1. For example, "10000000000" passes, while a
     * 10-digit string or one starting with 2 fails.
     */
    public String phoneRegex = "^1[0-9]{10}$";
    public boolean phoneValid;
    public boolean passwordValid;

    public TextPairCallback loginPresenter;
    /**
     * Guards against duplicate logins: set when a request is sent, cleared by onUserLoaded and
     * onError.
     */
    public boolean submitting;

    @Override
    public void initView() {
        setImmersive(true);
        AppUtils.setTopPadding(this, binding.statusBarFrame);

        loginPresenter = AppUtils.getViewModel(this, LoginPresenter2.class);

        AppUtils.postDelayedRunnable(binding.phoneInput);

        // set clickable part highlight color
        binding.agreementText.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        SpannableString agreementSpan = new SpannableString("登录即表示同意用户协议和隐私政策");
        // Span ends are exclusive, so 7 to 11 covers characters 7 to 10 and 12 to 16 covers 12 to
        // 15. The character at index 11 stays plain text between the two links.
        agreementSpan.setSpan(new PasswordLoginSecondWebLinkSpan(this), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new PasswordLoginWebLinkSpan(this), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Link colors use the same ranges as the click spans, so the colored text and the tappable
        // text match exactly.
        agreementSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.agreement_link)), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.agreement_link)), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the clickable spans would be drawn but taps would not reach
        // them.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(agreementSpan);

        binding.forgotPasswordText.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        SpannableString forgotPasswordSpan = new SpannableString("忘记密码？");
        // The range 0 to 5 covers the whole 5-character text, so the entire label is one link.
        forgotPasswordSpan.setSpan(new ForgotPasswordSpan(this), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgotPasswordSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.link_orange)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.forgotPasswordText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.forgotPasswordText.setText(forgotPasswordSpan);
    }

    /**
     * Delivered on the main thread, so finish() here is called on the UI thread. Events with any
     * other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        if (holder.code == 103) {
            finish();
        }
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The phone must match the whole pattern, so partial input keeps the button
                // disabled until the eleventh digit is typed.
                phoneValid = content.matches(phoneRegex);

                if (content.length() > 0) {
                    binding.phoneClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClearButton.setVisibility(View.GONE);
                }
                updateLoginButton(LoginPasswordActivity.this);
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Only length is checked. Six or more characters of any kind pass.
                passwordValid = content.length() >= 6;

                if (content.length() > 0) {
                    binding.passwordClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordClearButton.setVisibility(View.GONE);
                }
                updateLoginButton(LoginPasswordActivity.this);
            }
        });
        binding.phoneClearButton.setOnClickListener(this);
        binding.passwordClearButton.setOnClickListener(this);

        binding.loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.phone_clear_button:
                binding.phoneInput.setText("");
                break;
            case R.id.password_clear_button:
                binding.passwordInput.setText("");
                break;
            case R.id.login_button:
                // A second tap while a request is pending is ignored. The inputs are sent as
                // typed, including any spaces.
                if (!submitting) {
                    loginPresenter.onSecond(binding.phoneInput.getText().toString(), binding.passwordInput.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    @Override
    public void onUserLoaded(Bean<UserInfo> userInfo) {
        submitting = false;
        if (userInfo == null) {
            return;
        }
        // A missing data payload counts as a failure even with code 200, and the server's msg is
        // shown.
        if (userInfo.getCode() != 200 || userInfo.getData() == null) {
            AppUtils.showShortToastWithAppContext(userInfo.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        submitting = false;
        AppUtils.showShortToastWithAppContext(throwable.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_password;
    }
}
