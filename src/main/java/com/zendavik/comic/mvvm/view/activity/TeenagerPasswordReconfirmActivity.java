/*
 * Second step of enabling teenager mode: the user types the password again and it is checked
 * against the one passed in the extras. On a match the password and a true status are stored and a
 * code-124 event is posted. This screen, the first password screen and the main teenager screen
 * all receive that event: the first two close and the main screen updates.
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
import app.ui.databinding.VerifyFrameBinding;
import app.auth.sdk.util.AppUtils;

public class TeenagerPasswordReconfirmActivity extends BaseBindingActivity<VerifyFrameBinding> {

    /**
     * Read from the "password" extra in initView; it stays null without extras, and then every
     * confirm attempt fails.
     */
    public String password;

    public boolean passwordComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_password_reconfirm;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.next_button:
                // Exact string comparison, so the second entry must match the first character for
                // character.
                if (password != null && password.equals(binding.verifyView.getContent())) {
                    // The password is stored before the status flag, and both are stored before
                    // the event goes out, so listeners see stored state that is already on.
                    AppUtils.putStringPref(activity, "teenagerPassword", password);
                    AppUtils.putBooleanPref(activity, "teenagerStatus", true);
                    // Closes this screen through its own onEvent, and also the first password
                    // screen.
                    AppUtils.postEvent(new ResultHolder(124, Boolean.valueOf(true)));
                } else {
                    AppUtils.showShortToastWithAppContext("\u5bc6\u7801\u9519\u8bef");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // Any code-124 event closes the screen, whatever value it carries.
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
                // Exactly 4 characters enable next; other lengths disable it.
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
        // Missing extras are allowed and leave password null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            password = bundle.getString("password");
    }
}
