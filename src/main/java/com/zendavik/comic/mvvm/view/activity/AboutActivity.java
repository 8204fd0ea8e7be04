/*
 * Shows an about screen with a fixed version label and handles taps on a back button and three
 * agreement entries. initData registers the activity as the click listener for all four views, and
 * onClick dispatches on the tapped view's id. Back finishes the screen, while each agreement entry
 * opens WebViewActivity with a bundle holding a fixed title and a URL read from AppState at the
 * moment of the tap.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.zendavik.comic.R;

import app.ui.base.BaseBindingActivity;
import app.util.helper.ActivityJumper;
import app.comic.ui.databinding.ActivityAboutBinding;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;

public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        ((ActivityAboutBinding) binding).backButton.setOnClickListener(this);
        ((ActivityAboutBinding) binding).rechargeAgreement.setOnClickListener(this);
        ((ActivityAboutBinding) binding).userAgreement.setOnClickListener(this);
        ((ActivityAboutBinding) binding).privacyPolicy.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, ((ActivityAboutBinding) binding).statusBar);
        // Immersive mode is switched on only after the status bar view is padded.
        setImmersive(true);
        ((ActivityAboutBinding) binding).versionText.setText("V6.3.0");
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            case R.id.back_button:
                finish();
                break;
            // Each agreement case builds a fresh Bundle with the keys title and url and starts
            // WebViewActivity with it. A tapped id that matches no case falls through the switch
            // and does nothing.
            case R.id.recharge_agreement:
                Bundle paramsRecharg = new Bundle();
                paramsRecharg.putString("title", "充值协议");
                paramsRecharg.putString("url", AppState.rechargeAgreementUrl);
                ActivityJumper.start(WebViewActivity.class, paramsRecharg);
                break;
            case R.id.user_agreement:
                Bundle userAgreement = new Bundle();
                userAgreement.putString("title", "用户协议");
                userAgreement.putString("url", AppState.userAgreementUrl);
                ActivityJumper.start(WebViewActivity.class, userAgreement);
                break;
            case R.id.privacy_policy:
                Bundle privacyPolicy = new Bundle();
                privacyPolicy.putString("title", "隐私政策");
                privacyPolicy.putString("url", AppState.privacyAgreementUrl);
                ActivityJumper.start(WebViewActivity.class, privacyPolicy);
                break;
        }
    }
}
