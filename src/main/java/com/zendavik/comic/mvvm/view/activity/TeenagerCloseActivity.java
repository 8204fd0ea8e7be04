/*
 * Turns teenager mode off after checking a 4-character password against the stored one. initView
 * loads the saved password, the code listener enables the confirm control only when the entry is
 * complete, and a match clears the password, stores a false status and posts a code-124 event.
 * This screen listens for that event too and closes on it, while the main teenager screen uses it
 * to update its labels.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.tool.widget.VerifyTextView;
import com.zendavik.comic.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.ui.base.BaseBindingActivity;
import app.util.holder.ResultHolder;
import app.ui.databinding.VerifyInputBinding;
import app.auth.sdk.util.AppUtils;

public class TeenagerCloseActivity extends BaseBindingActivity<VerifyInputBinding> {

    /**
     * Loaded in initView from the "teenagerPassword" preferences file; it is empty when nothing is
     * stored there.
     */
    public String savedPassword;

    public boolean passwordComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_close;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.next_button:
                // On a match the stored password is cleared first, then the status is set to
                // false, and only then is the event posted. Listeners that read stored state
                // therefore see it already off.
                if (savedPassword != null && savedPassword.equals(binding.verifyText.getContent())) {
                    AppUtils.clearPrefs(activity, "teenagerPassword");
                    AppUtils.putBooleanPref(activity, "teenagerStatus", false);
                    // Causes this screen's own onEvent to finish it, so no explicit finish is
                    // needed here.
                    AppUtils.postEvent(new ResultHolder(124, Boolean.valueOf(false)));
                } else {
                    AppUtils.showShortToastWithAppContext("\u5bc6\u7801\u9519\u8bef");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // Any code-124 event closes the screen, whatever its value.
        if (holder.code == 124) {
            finish();
        }
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);
        binding.verifyText.listener = new VerifyTextView.CodeChangeListener(){

            @Override
            public void onCodeChanged(String text) {
                // Exactly 4 characters enable the control; any other length disables it again.
                passwordComplete = text.length() == 4;
                if (passwordComplete) {
                    binding.label.setBackgroundResource(R.drawable.bg_button_enabled);
                    binding.label.setEnabled(true);
                } else {
                    binding.label.setBackgroundResource(R.drawable.bg_button_disabled);
                    binding.label.setEnabled(false);
                }
            }
        };
        binding.label.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.container);
        setImmersive(true);
        AppUtils.postDelayedRunnable(binding.verifyText);
        SharedPreferences preferences = activity.getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE);
        // The key has the same name as the file; a missing entry gives an empty string, which the
        // comparison treats as just another value.
        savedPassword = preferences.getString("teenagerPassword", "");
    }
}
