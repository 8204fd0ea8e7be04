/*
 * Hosts a ComicListFragment with its own banner hidden, below an activity-level banner, and closes
 * when the image is tapped. For a missing user, or one whose isvip value is at most 1 or equals 9,
 * it loads an interstitial ad of type 3 handled by FreeInterstitialAdListener.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.api.KsInterstitialAd;
import com.zendavik.comic.R;

import app.auth.sdk.util.AppUtils;
import app.comic.mvvm.listener.FreeInterstitialAdListener;
import app.ui.fragment.ComicListFragment;
import app.ui.databinding.FrameLayoutImageBinding;
import app.ui.state.AppState;
import app.ui.base.BaseBindingActivity;

public class FreeActivity extends BaseBindingActivity<FrameLayoutImageBinding> {

    public KsInterstitialAd interstitialAd;
    @Override
    public int getLayoutId() {
        return R.layout.activity_free;
    }

    @Override
    public void initView() {
        AppUtils.showBanner(activity, binding.frameLayout);
        ComicListFragment fragment = new ComicListFragment();
        fragment.setHideBanner(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, fragment);
        transaction.commit();
        // The null check comes first so getIsvip is never called on a missing user. Values 2
        // through 8, and anything above 9, skip the ad.
        if (AppState.userInfo == null || AppState.userInfo.getIsvip() <= 1 || AppState.userInfo.getIsvip() == 9) {
            AppUtils.loadInterstitialAdByType(activity, 3, new FreeInterstitialAdListener(this));
        }
    }

    @Override
    public void initData() {
        // The image tap is wired directly with a lambda rather than through onClick.
        binding.imageView.setOnClickListener(v -> finish());
    }

    /**
     * Left empty; the only click handling here is the lambda set in initData.
     */
    @Override
    public void onClick(View v) {

    }
}
