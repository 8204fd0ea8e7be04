/*
 * Shows a promotional banner and a pulsing pay button, and drives one purchase from load to
 * payment. initView fetches the pay items through a view model that reports back via the
 * PaymentCallback methods: onItemsLoaded keeps the first item, and the button opens a PayDialog
 * for it. The dialog's selection listener stores the chosen channel in payType and forwards the
 * request to payManager. onOrderCreated fills the dialog with checkout counters, onH5PayLoaded
 * opens a web page, and onPayResult reads payType to route the returned data to the WeChat or
 * Alipay helper.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zendavik.comic.mvvm.model.bean.CheckoutCounter;
import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.base.BaseBindingActivity;
import app.util.helper.ActivityJumper;
import app.util.helper.StringUtils;
import app.ui.databinding.ResetSendCodeTimer;
import app.comic.contract.EventCallback;
import app.comic.contract.PaymentCallback;
import app.comic.presenter.PayPresenter;
import app.comic.banner.PayDialog;
import app.comic.integration.PayHelper;
import app.ui.state.AppState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import app.auth.sdk.util.AppUtils;

public class SpecialEventActivity extends BaseBindingActivity<ResetSendCodeTimer> implements PaymentCallback {

    /**
     * View model created in initView; every request to the backend goes through it.
     */
    public EventCallback payManager;

    /**
     * Built in initView on the pay button; started, paused and cancelled by the lifecycle methods
     * below, so initView must run before onResume.
     */
    public AnimatorSet pulseAnimator;

    public PayDialog payDialog;

    public PayHelper payHandler;

    /**
     * Channel code last picked in the dialog; onPayResult reads it, so it must be set before the
     * result arrives.
     */
    public int payType;

    public UserInfo currentUser;

    /**
     * Stays null until onItemsLoaded gets a code-200 response with at least one item; until then
     * the pay button does nothing for a logged-in user.
     */
    public PayItem selectedPayItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_event;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pulse so the animator stops driving the button after the screen is gone.
        pulseAnimator.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        pulseAnimator.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        pulseAnimator.start();
    }

    @Override
    public void onItemsLoaded(Bean<List<PayItem>> items) {
        // Only a code-200 response is used; any other code, a null bean or an empty list leaves
        // the previous selection in place.
        if (items != null && items.getCode() == 200) {
            List<PayItem> data = items.getData();
            if (data != null && data.size() > 0)
                selectedPayItem = data.get(0);
        }
    }

    @Override
    public void onOrderCreated(Bean<String> order) {
        if (order != null) {
            if (order.getCode() == 200) {
                String msg;
                if (order.getData() != null) {
                    // The payload is unescaped first because it arrives as an escaped string that
                    // holds a JSON array.
                    msg = StringUtils.unescape(order.getData());
                    Gson gson = new Gson();
                    JsonArray array = gson.fromJson(msg, JsonArray.class);
                    ArrayList<CheckoutCounter> counters = new ArrayList<>();
                    // Each array element is mapped to its own CheckoutCounter, so the dialog gets
                    // one entry per element in server order.
                    for (JsonElement item : array) {
                        CheckoutCounter counter = gson.fromJson(item, CheckoutCounter.class);
                        counters.add(counter);
                    }
                    payDialog.setCounters(counters);
                } else {
                    // Error toasts are shown only to a logged-in user.
                    if (currentUser != null) {
                        msg = "\u5f53\u524d\u7f51\u7edc\u73af\u5883\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u5c1d\u8bd5\u518d\u6b21\u652f\u4ed8\u5466~";
                        AppUtils.showShortToast((Context) activity, msg);
                    }
                }
            } else {
                if (currentUser != null) {
                    // A server message is preferred; a null or empty message falls back to the
                    // fixed network text.
                    if (order.getMsg() != null && !order.getMsg().equals(""))
                        AppUtils.showShortToast((Context) activity, order.getMsg());
                    else
                        AppUtils.showShortToast((Context) activity, "\u5f53\u524d\u7f51\u7edc\u73af\u5883\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u5c1d\u8bd5\u518d\u6b21\u652f\u4ed8\u5466~");
                }
            }
        }
    }

    @Override
    public void initData() {
        // Pay types 2, 5 and 7 go through WeChat, 6 through Alipay
        payDialog.setPaySelectListener((item, code) -> {
            // Stored before the switch so onPayResult can route the later result even when this
            // branch sends nothing.
            payType = item;
            switch (item) {
                case 6:
                    if (AppUtils.isAlipayInstalled(activity)) {
                        // The Alipay branch passes the dialog values directly, while the WeChat
                        // branch below also sends the selected item's type, using a different
                        // onEvent overload.
                        payManager.onEvent(item, code, "");
                        payDialog.dismiss();
                    } else {
                        AppUtils.showShortToast((Context) activity, "\u652f\u4ed8\u5b9d\u672a\u5b89\u88c5");
                        payDialog.dismiss();
                    }
                    break;
                case 2:
                case 5:
                case 7:
                    if (AppUtils.isWeChatInstalled(activity)) {
                        payManager.onEvent(selectedPayItem.getType(), "", item, code);
                    } else {
                        AppUtils.showShortToast((Context) activity, "\u5fae\u4fe1\u672a\u5b89\u88c5");
                    }
                    payDialog.dismiss();
                    break;
                // Code 3 and unknown codes only close the dialog and send no request.
                case 3:
                    payDialog.dismiss();
                    break;
                default:
                    payDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void onH5PayLoaded(Bean<H5Pay> url) {
        // Needs code 200 and a payload; otherwise nothing opens.
        if (url != null && url.getCode() == 200 && url.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "\u652f\u4ed8\u4e2d");
            bundle.putString("url", url.getData().getPayUrl());
            // A Referer header is attached only when the payload gives a non-empty one, and
            // WebViewActivity receives it as a serializable map under "headers".
            if (!url.getData().getReferer().equals("")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Referer", url.getData().getReferer());
                bundle.putSerializable("headers", map);
            }
            ActivityJumper.start(WebViewActivity.class, bundle);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        // Starts from the cached user; the observer below keeps it current.
        currentUser = AppState.userInfo;
        AppState.userInfoResult.observe(this, bean -> {
            UserInfo user = bean.getData();
            // When the logged-in user changes to a different one, the same onMessage request made
            // at startup is sent again with a fresh timestamp. The null check covers the window
            // before payManager is assigned two lines down.
            if (payManager != null && currentUser != null && !currentUser.equals(user)) {
                payManager.onMessage(String.valueOf(System.currentTimeMillis()));
            }
            currentUser = user;
        });
        payManager = AppUtils.createViewModel(this, PayPresenter.class);
        payManager.onCode(3);
        // First load request; the millisecond timestamp makes each call's argument distinct.
        payManager.onMessage(String.valueOf(System.currentTimeMillis()));
        Glide.with(activity)
                .load(Integer.valueOf(R.mipmap.special_event_banner))
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation transition) {
                        try {
                            binding.bannerImage.setImageBitmap(bitmap);
                            // Scales the bitmap to screen width. With a 1080 px screen and a
                            // 720×400 bitmap, ratio is 1.5, giving 1080×600.
                            float ratio = (float) AppUtils.getScreenWidth(activity) / bitmap.getWidth();
                            int width = (int) (bitmap.getWidth() * ratio);
                            int height = (int) (bitmap.getHeight() * ratio);
                            int bitmapHeight = bitmap.getHeight();
                            WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                            Display display = manager.getDefaultDisplay();
                            DisplayMetrics metrics = new DisplayMetrics();
                            // Below API 17 metrics stays all zeros, so heightPixels is 0, the
                            // check below fails, and the image keeps its layout size.
                            if (Build.VERSION.SDK_INT >= 17) {
                                display.getRealMetrics(metrics);
                            }
                            // The layout is resized only when the real display is taller than the
                            // raw bitmap.
                            if (metrics.heightPixels > bitmapHeight) {
                                ViewGroup.LayoutParams params = binding.bannerImage.getLayoutParams();
                                params.width = width;
                                params.height = height;
                                binding.bannerImage.setLayoutParams(params);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        payHandler = new PayHelper(activity);
        pulseAnimator = AppUtils.createBreathAnimator(binding.payButton, 1.2f);
        payDialog = new PayDialog(activity);
        binding.payButton.setOnClickListener(click -> {
            // A guest is sent to login; the dialog needs a selected item.
            if (currentUser == null) {
                AppUtils.showLoginDialog(activity);
            } else {
                if (selectedPayItem != null) {
                    // The dialog title receives the item title, and the amount text receives the
                    // price.
                    payDialog.setTitleText(selectedPayItem.getTitle());
                    payDialog.setAmountText(selectedPayItem.getPrice());
                    payDialog.setPayType(selectedPayItem.getId());
                    payDialog.show();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onPayResult(Bean<String> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            // Routes on the channel saved by the dialog listener; code 3 and unknown codes do
            // nothing with the data.
            switch (payType) {
                case 2:
                case 5:
                case 7:
                    payHandler.launchWeChatPay(bean.getData());
                    break;
                case 3:
                    break;
                case 6:
                    payHandler.payWithAlipay(bean.getData());
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Any failure reported by the view model shows the same fixed network toast.
        AppUtils.showShortToast((Context) activity, "\u5f53\u524d\u7f51\u7edc\u73af\u5883\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u5c1d\u8bd5\u518d\u6b21\u652f\u4ed8\u5466~");
    }
}
