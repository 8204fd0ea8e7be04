/*
 * Collects feedback text and a contact string, checks their lengths, and submits both through
 * presenter.onPair. A 200 result in onResult shows a thank-you toast and closes the screen.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.R;

import app.auth.sdk.util.AppUtils;
import app.comic.contract.PairTextListener;
import app.comic.contract.ResultBeanCallback;
import app.comic.presenter.SearchPresenter;
import app.ui.databinding.SearchInputBinding;
import app.ui.base.BaseBindingActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseBindingActivity<SearchInputBinding> implements ResultBeanCallback {

    public PairTextListener presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        binding.iconImage.setOnClickListener(this);
        binding.leftText.setOnClickListener(this);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // rightText shows only while the content box is empty and hides as soon as any
                // character is typed.
                if (s.toString().length() > 0) {
                    binding.rightText.setVisibility(View.GONE);
                } else {
                    binding.rightText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        AppUtils.showBanner(activity, binding.clearContainer);
        setImmersive(true);
        presenter = AppUtils.getViewModel(this, SearchPresenter.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back_button:
                finish();
                break;
            // 提交反馈
            case R.id.submit_text: {
                // Content is checked first, so a short content gets its toast even when the
                // contact is also too short. Lengths are counted without trimming, so spaces count
                // toward the minimum.
                String content = binding.contentEdit.getText().toString();
                if (content.length() < 10) {
                    AppUtils.showCustomToast(activity, "亲亲的意见反馈内容不得少于10个字哦～");
                    return;
                }
                String title = binding.titleEdit.getText().toString();
                // Contact text under 6 characters is rejected; for example, a 5-digit number gets
                // the contact toast and nothing is sent.
                if (title.length() < 6) {
                    AppUtils.showCustomToast(activity, "主人，请留下你的正确联系方式，放心我们会保密哒~");
                    return;
                }
                presenter.onPair(content, title);
                break;
            }
        }
    }

    @Override
    public void onResult(Bean bean) {
        // A null bean or any other code leaves the screen open with no message.
        if (bean != null && bean.getCode() == 200) {
            AppUtils.showCustomToast(activity, "谢谢你的反馈mua~我们会认真处理哒~");
            finish();
        }
    }

    @Override
    public void onError(Throwable error) {

    }
}
