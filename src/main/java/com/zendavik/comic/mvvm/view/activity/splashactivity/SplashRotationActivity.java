/*
 * Shows a splash ad preloaded into AppState.splashAd, or skips it, and on API 25 and above sets
 * two dynamic home-screen shortcuts. The "ksAdSplash" preference, read into adState, decides: 0
 * shows the ad and 1 jumps straight on, and both reset the preference to 0. When the ad ends, is
 * skipped or fails, onAdFinished calls jumpToMain, which opens InitSexSettingActivity when the
 * "sex" preference is 0 and MainActivity otherwise, unless MainActivity is already in the stack.
 * canJump, set in onPause and onResume and by a ResultHolder event with code 128, lets
 * jumpWhenReady leave only while the screen is in the foreground.
 */
package com.zendavik.comic.mvvm.view.activity.splashactivity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.activity.InitSexSettingActivity;
import com.zendavik.comic.mvvm.view.activity.MainActivity;
import com.zendavik.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;
import com.zendavik.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.databinding.FrameBinding;
import app.ui.state.AppState;
import app.ui.base.BaseBindingActivity;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;
import app.auth.sdk.util.AppUtils;

public class SplashRotationActivity extends BaseBindingActivity<FrameBinding> {
    /**
     * Only 0 and 1 are acted on in initView; any other value neither shows the ad nor jumps, and
     * leaves the preference as it was.
     */
    public int adState;
    /**
     * Cleared on every pause and set on every resume; when jumpWhenReady runs while it is false,
     * it only sets it to true, so a later call or resume does the jump.
     */
    public boolean canJump = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static ad reference so the ad object is not kept after this screen is gone.
        AppState.splashAd = null;
    }

    public static void onAdFinished(SplashRotationActivity activity) {
        activity.jumpToMain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder event) {
        // Only code 128 triggers the jump; events with any other code are ignored.
        if (event.code == 128) {
            jumpWhenReady();
        }
    }

    @Override
    public void onClick(View v) {

    }

    // 屏蔽返回键
    private boolean onKeyDown(final KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: an event arrives while paused, so jumpWhenReady sets canJump to true; on the
        // next resume, with adState 1, the jump runs. On the first resume canJump is still false,
        // so nothing happens.
        if (canJump && adState == 1) {
            jumpWhenReady();
        }
        this.canJump = true;
    }

    public final void jumpWhenReady() {
        if (canJump) {
            finish();
            // The next screen is started only when MainActivity is not in the stack already;
            // otherwise finishing just returns the user to it.
            if (!ActivityJumper.isActivityInStack(MainActivity.class)) {
                ActivityJumper.start(AppUtils.getIntPref(activity, "sex") == 0 ? InitSexSettingActivity.class : MainActivity.class);
            }
        } else {
            canJump = true;
        }
    }

    public final void jumpToMain() {
        if (!ActivityJumper.isActivityInStack(MainActivity.class)) {
            ActivityJumper.start(AppUtils.getIntPref(activity, "sex") == 0 ? InitSexSettingActivity.class : MainActivity.class);
        }
        finish();
    }

    public final void showSplashAd() {
        // A null field means no ad was preloaded, so the else branch goes straight on.
        KsSplashScreenAd ksSplash = AppState.splashAd;
        if (ksSplash != null) {
            // Show error, show end and skip all lead to jumpToMain; the other callbacks do
            // nothing.
            View splashView = ksSplash.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdShowError(final int code, String message) {
                    onAdFinished(SplashRotationActivity.this);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShowStart() {
                }

                @Override
                public void onAdShowEnd() {
                    onAdFinished(SplashRotationActivity.this);

                }

                @Override
                public void onSkippedAd() {
                    onAdFinished(SplashRotationActivity.this);
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                }
            });
            // The ad view is added only while the activity is not finishing, and the container is
            // emptied first so the ad is its only full-size child.
            if (!isFinishing()) {
                binding.container.removeAllViews();
                splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.container.addView(splashView);
            }
        } else {
            jumpToMain();
        }
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adState= AppUtils.getIntPref(activity, "ksAdSplash");
        // ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            AppUtils.shortcutInfos = new ArrayList<>();
            Intent intentShelf = new Intent();
            intentShelf.setClass(this, ShortcutSplashForShelfActivity.class);
            intentShelf.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The "msg" extra tells the shortcut screens apart: 2 here for the shelf, 1 in
            // buildGiftShortcut.
            intentShelf.setAction(Intent.ACTION_MAIN).putExtra("msg", 2);
            ShortcutInfo shortcutCategory = new ShortcutInfo.Builder(this, "shortcut2")
                    .setShortLabel("\u6211\u7684\u4e66\u67b6")
                    .setLongLabel("\u6211\u7684\u4e66\u67b6")
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_me))
                    .setIntent(intentShelf)
                    .build();
            if (shortcutCategory != null) {
                AppUtils.shortcutInfos.add(shortcutCategory);
            }
            AppUtils.shortcutInfos.add(buildGiftShortcut());
            AppUtils.shortcutManager = getSystemService(ShortcutManager.class);
            // setDynamicShortcuts replaces the whole dynamic set with this list, so running it on
            // every launch updates the two shortcuts instead of adding more.
            AppUtils.shortcutManager.setDynamicShortcuts(AppUtils.shortcutInfos);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A "type" extra shows the ad whatever adState is, and leaves the preference as it
            // was.
            if (bundle.getString("type") != null){
                showSplashAd();
            }else if (adState==0){
                showSplashAd();
                // Writing 0 after acting means a stored 1 skips the ad for this launch only; the
                // next launch reads 0 and shows it.
                AppUtils.putIntPref(activity, "ksAdSplash", 0);
            }else if (adState==1){
                jumpToMain();
                AppUtils.putIntPref(activity, "ksAdSplash", 0);
            }
        }else {
            // Without extras, the same 0 and 1 branches apply as in the block above.
            if (adState==0){
                showSplashAd();
                AppUtils.putIntPref(activity, "ksAdSplash", 0);
            }else if (adState==1){
                jumpToMain();
                AppUtils.putIntPref(activity, "ksAdSplash", 0);
            }
        }

    }

    /**
     * The home-screen shortcut to the gifts screen, beside the shelf's: its splash, then
     * ShortcutGiftsActivity (msg 1).
     */
    public final ShortcutInfo buildGiftShortcut() {
        Intent intentGift = new Intent();
        intentGift.setClass(this, ShortcutSplashForGiftActivity.class);
        intentGift.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGift.setAction(Intent.ACTION_MAIN).putExtra("msg", 1);
        // The id "shortcut1" is distinct from the shelf's "shortcut2", so each shortcut is kept as
        // its own entry in the dynamic set.
        return new ShortcutInfo.Builder(this, "shortcut1")
                .setShortLabel("领取福利")
                .setLongLabel("领取福利")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_member))
                .setIntent(intentGift)
                .build();
    }
}
