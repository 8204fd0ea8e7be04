/*
 * Hosts a BookStoreFragment marked as needing login inside the frame layout, and tapping the image
 * view closes the screen. Users who fail the VIP test get one interstitial ad request through
 * KsAdSDK on each initView. Which ad slot is requested alternates between calls by way of a
 * counter kept in shared preferences. Load results go to a BookInterstitialAdListener that is
 * given this activity.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;

import app.ui.base.BaseBindingActivity;
import app.ui.databinding.FrameImageFallbackBinding;
import app.ui.fragment.BookStoreFragment;
import app.comic.mvvm.listener.BookInterstitialAdListener;
import app.ui.state.AppState;
import app.core.util.text.TextBuilder;
import app.auth.sdk.util.AppUtils;

public class BookActivity extends BaseBindingActivity<FrameImageFallbackBinding> {

    public KsInterstitialAd interstitialAd;

    @Override
    public int getLayoutId() {
        return R.layout.frame_image_fallback;
    }

    @Override
    public void initData() {
        ((FrameImageFallbackBinding) binding).imageView.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, ((FrameImageFallbackBinding) binding).frameLayout);
        BookStoreFragment fragment = new BookStoreFragment();
        fragment.setLoginRequired(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, fragment);
        transaction.commit();

        // The ad is skipped only when userInfo is present and isvip is above 1 and not 9. For
        // example, isvip 2 skips the ad, while isvip 1, isvip 9 or a null user all load it.
        if (!(AppState.userInfo != null && AppState.userInfo.getIsvip() > 1 && AppState.userInfo.getIsvip() != 9)) {
            BookInterstitialAdListener adListener = new BookInterstitialAdListener(this);
            SharedPreferences sharedPreferences = activity.getSharedPreferences("adBook", Context.MODE_PRIVATE);
            // The counter is read from the adBook preferences file under the adBook key, and a
            // missing value counts as 0.
            int count = sharedPreferences.getInt("adBook", 0);
            // The stored counter selects which interstitial slot is requested
            long adId = 7411000146L;
            // Only a stored count of exactly 1 switches to the second slot. A count of 0, or any
            // other value, keeps the first slot.
            if (count != 0 && count == 1) {
                adId = 7411000145L;
            }
            KsScene adScene = TextBuilder.buildScene(adId);
            // The load manager is created once and cached in a static AppUtils field, so later
            // screens reuse it.
            if (AppUtils.adLoadManager == null) {
                AppUtils.adLoadManager = KsAdSDK.getLoadManager();
            }
            AppUtils.adLoadManager.loadInterstitialAd(adScene, adListener);
            // The counter advances 0, 1, 0, ... so that the two slots take turns. A stored count
            // above 1 starts again at 0.
            AppUtils.putIntPref(activity, "adBook", count + 1 > 1 ? 0 : count + 1);
        }
    }

    /**
     * Clicks here are handled by the lambda set in initData, so this listener method has nothing
     * to do.
     */
    @Override
    public void onClick(View v) {
    }
}
