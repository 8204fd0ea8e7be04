/*
 * Shows a full-screen splash ad and then sends the user to a destination chosen by
 * AppState.pageCount. initView copies the int "msg" extra into that shared field and starts the ad
 * load. showSplashAd either attaches the loaded ad to the container or calls navigateNext at once.
 * navigateNext opens MainActivity for 0 or 2 and ShortcutGiftsActivity for 1, each only if that
 * activity is not already in the stack, then finishes.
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
import app.comic.mvvm.listener.ShelfSplashAdListener;
import app.comic.mvvm.listener.ShelfSplashInteractionListener;
import app.ui.databinding.FrameBinding;
import app.ui.state.AppState;

public class ShortcutSplashForShelfActivity extends BaseBindingActivity<FrameBinding> {

	public KsSplashScreenAd mSplashAd;

	// 把已加载的开屏广告放入容器，没有广告时直接跳转
	public static void showSplashAd(ShortcutSplashForShelfActivity activity) {
		KsSplashScreenAd ad = activity.mSplashAd;
		if (ad != null) {
			// ShelfSplashInteractionListener receives the ad's interaction events while its view
			// is showing.
			View view = ad.getView(activity.activity, new ShelfSplashInteractionListener(activity));
			// A finishing activity gets no view attached; the container is cleared first so
			// repeated calls never stack ad views.
			if (!activity.isFinishing()) {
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
			// A missing extra gives 0, which routes to MainActivity.
			AppState.pageCount=intent.getIntExtra("msg",0);
		}
		AppUtils.loadSplashAd(activity, new ShelfSplashAdListener(this));
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the ad reference when the activity is destroyed.
		mSplashAd = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed so the user cannot leave before navigateNext runs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// 屏蔽返回键
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public final void navigateNext() {
		String ss="==========msg:"+AppState.pageCount;
		if (AppState.pageCount==0){
			// Checking the stack first avoids opening a second MainActivity when one already sits
			// below this splash.
			if (!ActivityJumper.isActivityInStack(MainActivity.class)){
				ActivityJumper.start(MainActivity.class);
			}
			finish();
		}else if (AppState.pageCount==1){
			if (!ActivityJumper.isActivityInStack(ShortcutGiftsActivity.class)){
				ActivityJumper.start(ShortcutGiftsActivity.class);
			}
			finish();
		}else if (AppState.pageCount==2){
			if (!ActivityJumper.isActivityInStack(MainActivity.class)){
				ActivityJumper.start(MainActivity.class);
			}
			finish();
		}else {
			finish();
		}
	}
}
