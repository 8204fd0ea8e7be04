/*
 * Shows a full-screen splash ad before the gifts screen. initView stores the int "msg" extra in
 * the shared AppState.pageCount and starts loading the ad. showSplashAd then puts the loaded ad
 * into the container, or moves on at once when mSplashAd is empty. navigateNext opens
 * ShortcutGiftsActivity only when pageCount is 1, and always finishes this screen.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.R;

import app.ui.base.BaseBindingActivity;
import app.util.helper.ActivityJumper;
import app.auth.sdk.util.AppUtils;
import app.comic.mvvm.listener.GiftSplashAdListener;
import app.comic.mvvm.listener.GiftSplashAdListener2;
import app.ui.databinding.FrameBinding;
import app.ui.state.AppState;

public class ShortcutSplashForGiftActivity extends BaseBindingActivity<FrameBinding> {

	public KsSplashScreenAd mSplashAd;

	// 把已加载的开屏广告放入容器，没有广告时直接跳转
	public static void showSplashAd(ShortcutSplashForGiftActivity activity) {
		KsSplashScreenAd ad = activity.mSplashAd;
		if (ad != null) {
			// The view is created before the finishing check, but it is only attached while the
			// activity is still alive.
			View view = ad.getView(activity.activity, new GiftSplashAdListener2(activity));
			if (!activity.isFinishing()) {
				// The container is cleared first, so a repeated call leaves a single ad view.
				activity.binding.container.removeAllViews();
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				activity.binding.container.addView(view);
			}
		} else {
			activity.navigateNext();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.frame;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent intent=getIntent();
		if (intent!=null){
			// A missing extra sets pageCount to 0, so navigateNext then finishes without opening
			// the gifts screen.
			AppState.pageCount=intent.getIntExtra("msg",0);

			String ss="==========msg:"+AppState.pageCount;
		}
		AppUtils.loadSplashAd(activity, new GiftSplashAdListener(this));
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping the ad reference lets a later showSplashAd call on this instance take the no-ad
		// path.
		mSplashAd = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Blocking back keeps the user on the splash until the ad flow calls navigateNext.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// 屏蔽返回键
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public final void navigateNext() {
		String ss="==========msg:"+AppState.pageCount;
		// Any other pageCount value closes the splash and returns to whatever lies below it.
		if (AppState.pageCount==1){
			ActivityJumper.start(ShortcutGiftsActivity.class);
		}
		finish();
	}
}
