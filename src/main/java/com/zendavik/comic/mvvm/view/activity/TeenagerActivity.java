/*
 * Screen that shows whether teenager mode is on and sends the user to the screen that turns it off
 * or sets it up. The starting state comes from stored status in initView, and later changes arrive
 * as code-124 ResultHolder events whose boolean payload updates the flag and labels.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.view.View;

import com.zendavik.comic.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.ui.base.BaseBindingActivity;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;
import app.ui.databinding.FrameTextBinding2;
import app.auth.sdk.util.AppUtils;

public class TeenagerActivity extends BaseBindingActivity<FrameTextBinding2> {

    /**
     * Selects which screen the switch text opens, and which labels are shown.
     */
    public boolean teenagerMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.teenager_switch_text:
                // When the mode is on, the user goes to the screen that checks the password; when
                // it is off, to the screen that creates one.
                if (teenagerMode)
                    ActivityJumper.start(TeenagerCloseActivity.class);
                else
                    ActivityJumper.start(TeenagerPasswordActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // Code 124 is what the close and reconfirm screens post after a change; its data must be a
        // Boolean or the cast fails.
        if (holder.code == 124) {
            updateTeenagerMode((boolean) holder.data);
        }
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.container);
        setImmersive(true);
        // The app name is read from resources and placed in the middle of the fixed notice text.
        String title = "\u4e3a\u5475\u62a4\u672a\u6210\u5e74\u4eba\u5065\u5eb7\u6210\u957f\uff0c"
                + activity.getResources().getString(R.string.app_name)
                + "\u7279\u522b\u63a8\u51fa\u9752\u5c11\u5e74\u6a21\u5f0f\uff0c\u8be5\u6a21\u5f0f\u90e8\u5206\u529f\u80fd\u5c06\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002"
                + "\u8bf7\u76d1\u62a4\u4eba\u4e3b\u52a8\u9009\u62e9\uff0c\u5e76\u8bbe\u7f6e\u76d1\u62a4\u5bc6\u7801\u3002";
        binding.titleText.setText(title);
        updateTeenagerMode(AppUtils.getTeenagerStatus(activity));
    }

    /**
     * Both the stored status at start and later events go through here, so the flag and the two
     * labels always change together.
     */
    public final void updateTeenagerMode(boolean value) {
        teenagerMode = value;
        if (teenagerMode) {
            binding.actionText.setText("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f");
            binding.subtitleText.setText("\u5173\u95ed\u9752\u5c11\u5e74\u6a21\u5f0f");
        } else {
            binding.actionText.setText("\u9752\u5c11\u5e74\u6a21\u5f0f");
            binding.subtitleText.setText("\u5f00\u542f\u9752\u5c11\u5e74\u6a21\u5f0f");
        }
    }
}
