/*
 * Screen for setting a password with a single input field. Its text watcher sets passwordValid at
 * 6 or more characters, shows the clear icon for any text, and enables or disables the submit view
 * directly. Submit sends the field text to presenter. onResult shows a success toast, posts
 * ResultHolder(116) and closes on code 200, or shows the server message otherwise. onError always
 * shows a generic failure toast.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.R;

import app.ui.base.BaseActivity;
import app.util.holder.ResultHolder;
import app.ui.databinding.SearchBarBinding;
import app.comic.contract.TextSingleListener;
import app.comic.contract.RawBeanCallback;
import app.comic.presenter.StatusPresenter;
import app.auth.sdk.util.AppUtils;

public class SafeSetPasswordActivity extends BaseActivity<SearchBarBinding> implements RawBeanCallback {

    /**
     * Filled in initView from a StatusPresenter view model; onText receives the field's text.
     */
    public TextSingleListener presenter;
    public boolean passwordValid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_set_password;
    }

    @Override
    public void initData() {
        binding.leftIcon.setOnClickListener(this);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cs = editable.toString();
                // Recomputed on each edit, so "abcde" (5 characters) disables submit and adding
                // one more character enables it.
                passwordValid = cs.length() >= 6;
                if (cs.length() > 0) {
                    binding.rightIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.rightIcon.setVisibility(View.GONE);
                }
                // The button state is updated inline here instead of through a shared helper, so
                // the drawables and colors must be kept in step by hand.
                if (passwordValid) {
                    binding.searchText.setBackgroundResource(R.drawable.bg_button_enabled);
                    binding.searchText.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.white));
                    binding.searchText.setEnabled(true);
                } else {
                    binding.searchText.setBackgroundResource(R.drawable.bg_button_disabled);
                    binding.searchText.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.text_disabled));
                    binding.searchText.setEnabled(false);
                }
            }
        });
        binding.rightIcon.setOnClickListener(this);
        binding.searchText.setOnClickListener(this);
    }

    /**
     * Null does nothing; code 200 finishes the screen after posting the result; other codes leave
     * the form as it is so the user can retry.
     */
    @Override
    public void onResult(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200){
                AppUtils.showLongToastWithAppContext("密码设置成功啦～");
                AppUtils.postEvent(new ResultHolder(116, null));
                finish();
            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(this, binding.frameLayout);
        setImmersive(true);
        presenter = AppUtils.getViewModel(this, StatusPresenter.class);
        // Called after the presenter is set up, with the input field as its target.
        AppUtils.postDelayedRunnable(binding.editText);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.label_text) {
            // The text is sent untrimmed, and nothing here blocks repeat taps except the view
            // being disabled below 6 characters.
            presenter.onText(binding.editText.getText().toString());
        } else if (id == R.id.password_clear_button) {
            binding.editText.setText("");
        } else if (id == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Unlike the other security screens, a failure here shows a toast; no flag needs resetting
        // because none is kept.
        AppUtils.showShortToastWithAppContext("密码设置失败，请重试");
    }
}
