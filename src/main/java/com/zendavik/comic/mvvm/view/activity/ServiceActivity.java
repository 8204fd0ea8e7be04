/*
 * Shows the support QQ and WeChat values from AppState.appConfig, sets them into two rows in
 * initView, and copies the matching value to the clipboard when a row is tapped in onClick.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.view.View;

import com.zendavik.comic.R;

import app.ui.databinding.SimpleItemBinding;
import app.ui.state.AppState;
import app.ui.base.BaseBindingActivity;
import app.auth.sdk.util.AppUtils;

public class ServiceActivity extends BaseBindingActivity<SimpleItemBinding> {
    /**
     * Read once in initView; onClick copies these values, so initView must have run first.
     */
    public String qqNumber;
    public String wechatNumber;

    @Override
    public int getLayoutId() {
        return R.layout.simple_item;
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.toolbarContainer);
        setImmersive(true);
        qqNumber = AppState.appConfig.getServiceQQ();
        wechatNumber = AppState.appConfig.getServiceWechat();
        // Both values must be non-null for either text to be set; otherwise both rows keep their
        // layout text.
        if(qqNumber != null && wechatNumber != null)
        {
            binding.textView01.setText(qqNumber);
            binding.textView02.setText(wechatNumber);
        }
    }

    @Override
    public void initData() {
        binding.iconFirst.setOnClickListener(this);
        binding.topRelative.setOnClickListener(this);
        binding.bottomRelative.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The top row copies the QQ value, the bottom row copies the WeChat value, and the back id
        // finishes the screen.
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.top_relative:
                AppUtils.copyToClipboard(activity, qqNumber);
                break;
            case R.id.bottom_relative:
                AppUtils.copyToClipboard(activity, wechatNumber);
                break;
            default:break;
        }
    }
}
