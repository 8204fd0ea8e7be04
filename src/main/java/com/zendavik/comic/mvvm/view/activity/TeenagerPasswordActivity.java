/*
 * First step of enabling teenager mode: collects a 4-character password and passes it to the
 * reconfirm screen. The code listener enables the next button only at exactly 4 characters. The
 * screen stays open until the reconfirm step posts a code-124 event, which closes it.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tool.widget.VerifyTextView;
import com.zendavik.comic.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.ui.base.BaseBindingActivity;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;
import app.ui.databinding.ItemPanelBinding;
import app.auth.sdk.util.AppUtils;

public class TeenagerPasswordActivity extends BaseBindingActivity<ItemPanelBinding> {

    /**
     * Tracks whether the entry is exactly 4 characters; it is not read in this class.
     */
    public boolean passwordComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_password;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.next_button:
                Bundle bundle = new Bundle();
                // The raw entry goes under "password", the key the reconfirm screen reads from its
                // extras.
                bundle.putString("password", binding.verifyView.getContent());
                ActivityJumper.start(TeenagerPasswordReconfirmActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // Reconfirm posts 124 on success, so this step closes along with it; a failed reconfirm
        // leaves this screen open behind it.
        if (holder.code == 124) {
            finish();
        }
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
        binding.verifyView.listener = new VerifyTextView.CodeChangeListener(){

            @Override
            public void onCodeChanged(String text) {
                // Any length other than 4 turns the next button off again.
                passwordComplete = text.length() == 4;
                if (passwordComplete) {
                    binding.nextButton.setBackgroundResource(R.drawable.bg_button_enabled);
                    binding.nextButton.setEnabled(true);
                } else {
                    binding.nextButton.setBackgroundResource(R.drawable.bg_button_next_disabled);
                    binding.nextButton.setEnabled(false);
                }
            }
        };
        binding.nextButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.container);
        setImmersive(true);
        AppUtils.postDelayedRunnable(binding.verifyView);
    }
}
