/*
 * Hosts a ComicListFragment2 flagged to load inside the frame layout, and tapping the image view
 * closes the screen. After the fragment is added, initView requests an interstitial ad with
 * rotation number 2. The request is skipped for VIP users, using the same isvip test as the book
 * screen. When ads arrive, the first one is stored in interstitialAd and shown right away.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zendavik.comic.R;

import java.util.List;

import app.ui.base.BaseBindingActivity;
import app.ui.databinding.BaseFrameBinding;
import app.ui.fragment.ComicListFragment2;
import app.ui.state.AppState;
import app.core.util.text.TextBuilder;
import app.auth.sdk.util.AppUtils;

public class CategoryActivity extends BaseBindingActivity<BaseFrameBinding> {

    public KsInterstitialAd interstitialAd;

    @Override
    public int getLayoutId() {
        return R.layout.base_frame;
    }

    @Override
    public void initData() {
        ((BaseFrameBinding) binding).imageView.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, ((BaseFrameBinding) binding).frameLayout);
        ComicListFragment2 fragment = new ComicListFragment2();
        fragment.setNeedLoad(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, fragment);
        transaction.commit();

        loadInterstitialAd(2);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The rotation number is handed unchanged to AppUtils.loadInterstitialAdByType, together with
     * an inline listener.
     */
    public void loadInterstitialAd(int adRotationSn) {
        if (!(AppState.userInfo != null && AppState.userInfo.getIsvip() > 1 && AppState.userInfo.getIsvip() != 9)) {
            AppUtils.loadInterstitialAdByType(activity, adRotationSn, new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int error, String message) {
                    // A load error is only logged, so no ad is shown and no retry is made.
                    TextBuilder.log("==========", message);
                }

                @Override
                public void onRequestResult(int result) {

                }

                @Override
                public void onInterstitialAdLoad(List<KsInterstitialAd> interstitialAdList) {
                    // A null or empty list shows nothing. From a longer list only the first ad is
                    // used.
                    if (interstitialAdList != null && interstitialAdList.size() > 0) {
                        interstitialAd = interstitialAdList.get(0);
                        // The ad is shown immediately over this activity, using a play config
                        // built from it.
                        interstitialAd.showInterstitialAd(activity, AppUtils.buildVideoPlayConfig(activity));
                    }
                }
            });
        }
    }
}
