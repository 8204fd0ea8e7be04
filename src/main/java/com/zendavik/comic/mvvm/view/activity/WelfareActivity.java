/*
 * Hosts the welfare task screen. initView hides the ad container, adds a WelfareTaskFragment
 * flagged as welfare-hosted into frameLayout and, for some users, loads an interstitial ad whose
 * listener holds this activity. onActivityResult passes three request codes to the SDK result
 * handler with App.client, then runs the default handling for every code.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendavik.comic.R;
import com.zendavik.comic.app.App;

import app.ui.databinding.ItemFloatingAdBinding;
import app.ui.state.AppState;
import app.ui.fragment.WelfareTaskFragment;
import app.comic.mvvm.listener.WelfareAdListener;
import app.ui.base.BaseBindingActivity;
import app.auth.sdk.util.AppUtils;
import com.tencent.tauth.Tencent;

public class WelfareActivity extends BaseBindingActivity<ItemFloatingAdBinding> {
    /**
     * Gives outside callers the base class's activity field, which is otherwise not reachable
     * through WelfareActivity.
     */
    public static Activity getHostActivity(WelfareActivity welfareActivity) {
        return welfareActivity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void initData() {
        // The close view is routed to onClick, which acts only on the back_button id.
        binding.closeView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.adContainer.setVisibility(View.GONE);
        setImmersive(true);
        WelfareTaskFragment welfareTaskFragment = new WelfareTaskFragment();
        welfareTaskFragment.setWelfareHost(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout,welfareTaskFragment);
        fragmentTransaction.commit();
        // The ad loads when there is no user info, when isvip is 1 or less, or when it is exactly
        // 9; for example isvip 2 skips it and isvip 9 loads it.
        if (AppState.userInfo == null || AppState.userInfo.getIsvip() <= 1 || AppState.userInfo.getIsvip() == 9) {
            AppUtils.loadDefaultInterstitialAd(new WelfareAdListener(this));

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 分享结果回调
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.client);
        }
        // super is called for every request code, so the base class still dispatches results to
        // fragments after the SDK call.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
