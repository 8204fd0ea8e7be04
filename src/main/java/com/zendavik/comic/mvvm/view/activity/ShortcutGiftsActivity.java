/*
 * Shows a customer-service screen where the user can copy contact details or a device id, and can
 * unlock a reward by watching three rewarded videos. Tapping the icon loads a video through the
 * shared ad load manager. The ad callbacks set rewardVerified, and when the video page closes they
 * count the view, update a progress dialog and, after the third view, call the presenter with
 * loadShortcuts(1). onShortcutsLoaded takes a ShortcutBean result and either hides the reward
 * group or shows it in its finished state.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;
import com.ut.device.UTDevice;

import java.util.List;

import app.ui.dialog.BottomDialog;
import app.util.helper.ActivityJumper;
import app.ui.base.BaseBindingActivity;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.ShortcutCallback;
import app.comic.presenter.ShortcutPresenter;
import app.comic.mvvm.listener.ShortcutGiftsClickListener;
import app.ui.databinding.ImageTextBinding;
import app.ui.databinding.GroupItemBinding;
import app.ui.state.AppState;

public class ShortcutGiftsActivity extends BaseBindingActivity<GroupItemBinding> implements ShortcutCallback {

	/**
	 * Created on the first rewarded dismissal and reused afterwards; binding2 holds its content
	 * view.
	 */
	public BottomDialog tipDialog; //看视频进度提示dialog
	public ImageTextBinding binding2;
	/**
	 * Counts the verified views in this activity instance; the dialog shows 3 minus this value,
	 * and reaching 3 ends the flow.
	 */
	public int watchCount=0;//看视频完成次数
	/**
	 * Set by onRewardVerify and cleared in onPageDismiss, so a view counts only if the SDK
	 * verified the reward before the page closed.
	 */
	public boolean rewardVerified;//是否已获得奖励

	public ShortcutPresenter presenter;

	@Override
	public int getLayoutId() {
		return R.layout.group_item;
	}

	@Override
	public void initData() {
		binding.timeText.setOnClickListener(this);
		binding.subtitleText.setOnClickListener(this);
		binding.iconImage.setOnClickListener(this);
		binding.titleText.setOnClickListener(this);
	}

	@Override
	public void initView() {
		// Without a loaded config the labels keep their layout text, while onClick falls back to
		// string resources.
		if (AppState.appConfig!=null){
			String qq=AppState.appConfig.getServiceQQ();
			String wx=AppState.appConfig.getServiceWechat();
			binding.subtitleText.setText("QQ："+ qq);
			binding.timeText.setText("微信："+wx);
		}

		presenter= AppUtils.getViewModel(this, ShortcutPresenter.class);
		// The screen asks with 0 when it opens; the video flow asks with 1 after the third view.
		presenter.loadShortcuts(0);

		AppUtils.reportEvent(activity,"B5");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.icon_image:
				// The double-click guard stops a burst of taps from starting several ad loads; the
				// toast shows while the ad loads.
				if (!AppUtils.checkDoubleClick()) {
					requestRewardVideo();
					AppUtils.showLongToastNew((Context) activity, "运营漫画产品不易，烦请小主耐心看一段视频~");
					AppUtils.reportEvent(activity,"B6");
				}
				break;
			case R.id.time_text:// 微信
			    Config config = AppState.appConfig;
				// Copies the configured WeChat contact, or the resource default when no config is
				// loaded.
				String wechat = config !=null ? config.getServiceWechat() : getString(R.string.wechat);
				AppUtils.copyToClipboard(activity,wechat);
				break;
			case R.id.subtitle_text_481:// QQ
                Config cfg = AppState.appConfig;
                String serviceQQ = cfg != null ? cfg.getServiceQQ() : getString(R.string.custom_service_qq);
                AppUtils.copyToClipboard(activity,serviceQQ);
				break;
			case R.id.title_text_44e:
				// Copies this device's UTDevice id so the user can paste it to support.
				AppUtils.copyToClipboard(activity,UTDevice.getUtdid(getApplicationContext()));
				break;
		}
	}

    @Override
    public void onDestroy() {
        super.onDestroy();

		// Every destruction of this screen, including finishing it, opens MainActivity.
		ActivityJumper.start(MainActivity.class);
		finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled. Returning true skips the default back handling, so
        // this activity is not finished while MainActivity opens with msg "0".
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0){
			//返回键跳转回主页
			Bundle bundle=new Bundle();
			bundle.putString("msg","0");
			ActivityJumper.start(MainActivity.class,bundle);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

	private void requestRewardVideo() {
		loadRewardVideo();
	}

	public final void loadRewardVideo(){
		// Only a verified view that is followed by the page closing advances watchCount.
		KsLoadManager.RewardVideoAdListener adListener = new KsLoadManager.RewardVideoAdListener() {
			@Override
			public void onError(int i, String s) {
				AppUtils.showShortToast((Context) activity, "暂无广告，请稍后再试！");
			}

			@Override
			public void onRequestResult(int i) {

			}

			@Override
			public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
				// A null or empty list shows nothing and gives no toast; only the first ad is
				// used.
				if (adList != null && adList.size() > 0) {
					KsRewardVideoAd mRewardVideoAd=adList.get(0);
					mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
						@Override
						public void onAdClicked() {

						}

						@Override
						public void onPageDismiss() {
							// A dismissal without reward verification changes nothing, so skipping
							// or closing early does not count.
							if (rewardVerified){
								watchCount++;
								rewardVerified=false;

								// The dialog cannot be cancelled, so the close button listener is
								// its only way out.
								if (tipDialog==null){
									binding2=ImageTextBinding.inflate(getLayoutInflater());
                                    tipDialog = new BottomDialog(activity, binding2.getRoot(), Gravity.CENTER);
                                    tipDialog.setFillParent(true,true);
                                    tipDialog.cancelable = false;
                                    tipDialog.dialog.setCancelable(false);
                                    tipDialog.build();

									binding2.closeButton.setOnClickListener(new ShortcutGiftsClickListener(ShortcutGiftsActivity.this));
								}
								TextView textView = binding2.messageText;
                                // Example: after the first view 3-1=2 and the second wording
                                // applies ("再看 2 个视频"); after the second view the first wording
                                // shows 1.
                                String string="亲爱的小主们，您再看"+(3-watchCount)+"个视频就可以白嫖会员了！";
                                if(watchCount != 2) {
                                    string="为了给大家争取福利，小编暴打了产品经理，只需再看 "+(3-watchCount)+" 个视频就可免费得会员啦！";
                                }
                                SpannableString s = new SpannableString(string);
                                String p=3-watchCount+"";
                                // indexOf finds the first occurrence of the remaining count; the
                                // span covers one character from there, which fits while the count
                                // is a single digit.
                                int    st = string.indexOf(p);
                                ForegroundColorSpan count = new ForegroundColorSpan(ContextCompat.getColor(getActivity(),R.color.colorAccent));
                                s.setSpan(count, st, st + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                AbsoluteSizeSpan size_2 = new AbsoluteSizeSpan(20,true);
                                s.setSpan(size_2, st, st + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                s.setSpan(new StyleSpan(Typeface.BOLD), st, st + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                textView.setText(s);
								// Below 3 the dialog stays up for the next video. At 3 it closes,
								// the reward group is shown, the icon is swapped and disabled so
								// no more videos can start, and the server is told with 1.
								if( watchCount < 3 ){
									if (!tipDialog.isShowing())tipDialog.dialog.show();
								}else{
									if (tipDialog.isShowing())tipDialog.dialog.dismiss();
									binding.group.setVisibility(View.VISIBLE);
									binding.iconImage.setImageResource(R.drawable.icon_error);
									binding.iconImage.setClickable(false);
									presenter.loadShortcuts(1);
								}
							}
						}

						@Override
						public void onVideoPlayStart() {

						}

						@Override
						public void onVideoPlayEnd() {

						}

						@Override
						public void onVideoPlayError(int i, int i1) {

							String ss="============="+"i"+i+":"+"i1:"+i1;
						}

						@Override
						public void onVideoSkipToEnd(long l) {

							String ss="============="+"onVideoSkipToEnd"+l;
						}

						@Override
						public void onRewardVerify() {
							rewardVerified=true;
						}

						@Override
						public void onRewardStepVerify(int i, int i1) {

						}
					});

					mRewardVideoAd.showRewardVideoAd(activity, null);
				}
			}
		};

		KsScene scene = new KsScene.Builder(7411000074L).build();
		// The load manager is created once and kept in AppUtils for reuse by later calls.
		if (AppUtils.adLoadManager == null) {
			AppUtils.adLoadManager = KsAdSDK.getLoadManager();
		}
		AppUtils.adLoadManager.loadRewardVideoAd(scene, adListener);
	}

	@Override
	public void onShortcutsLoaded(Bean<ShortcutBean> data) {
		// Results that lack code 200 or data are ignored and leave the views as they are.
		if(data!=null && data.getCode()==200 && data.getData()!=null){
			if (data.getData().getTips()==0){
				binding.group.setVisibility(View.GONE);
			}else {
				binding.group.setVisibility(View.VISIBLE);

				binding.iconImage.setImageResource(R.drawable.icon_error);
				binding.iconImage.setClickable(false);
			}
		}
	}

}
