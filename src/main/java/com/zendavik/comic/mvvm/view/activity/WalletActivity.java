/*
 * Wallet screen that shows the user's score, a three-column grid of pay items, an ad banner and a
 * service-and-agreement dialog. initView creates the presenters, adapter and pay dialog and sends
 * the first requests. initData then wires the dialog text, the floating button, the pay dialog and
 * pull-to-refresh to those objects, so it depends on initView having run first. Responses return
 * through the callback methods: onOrderCreated loads checkout counters into PayDialog, the mode
 * picked there is stored in payType and sent to the presenter, and onPayResult passes the returned
 * string to PayHelper for WeChat or Alipay.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import app.auth.sdk.util.AppUtils;
import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.AD;
import com.zendavik.comic.mvvm.model.bean.CheckoutCounter;
import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import app.ui.databinding.ActivityMainFloatBinding;
import app.ui.databinding.ImageLabelBaseBinding;
import app.ui.state.AppState;
import app.comic.contract.AdListCallback;
import app.comic.contract.TextVoidCallback;
import app.comic.contract.EventCallback;
import app.comic.contract.PaymentCallback;
import app.comic.contract.UserCallback;
import app.comic.presenter.AdPresenter;
import app.comic.presenter.LoginPresenter;
import app.comic.presenter.PayPresenter;
import app.comic.adapter.PayItemAdapter;
import app.comic.banner.VipSuccessDialog;
import app.comic.banner.PayDialog;
import app.comic.mvvm.listener.WalletCallback;
import app.comic.mvvm.listener.WalletDismissListener;
import app.comic.mvvm.listener.WalletItemClickListener;
import app.comic.mvvm.listener.WalletAgreementSpan;
import app.comic.integration.PayHelper;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import app.core.util.text.TextBuilder;
import com.tencent.tauth.Tencent;
import app.util.holder.ResultHolder;
import app.ui.base.BaseBindingActivity;
import app.util.helper.ActivityJumper;
import app.util.helper.StringUtils;
import app.ui.dialog.BottomDialog;
import app.ui.core.widget.banner.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 钱包页面
 */
public class WalletActivity extends BaseBindingActivity<ActivityMainFloatBinding> implements PaymentCallback, AdListCallback, UserCallback {
    
    public UserInfo userInfo;
    public String comicId;
    public EventCallback walletPresenter;
    public BottomDialog popupWindow;
    public ImageLabelBaseBinding dialogBinding;
    public PayItemAdapter adapter;
    public VipSuccessDialog loadingDialog;
    public TextVoidCallback viewModel;
    /**
     * Holds the last mode chosen in PayDialog. onPayResult switches on this value, so it must be
     * set before the presenter's pay response arrives.
     */
    public int payType;
    public PayDialog payDialog;
    public PayItem payItem;
    public PayHelper paymentHandler;
    /**
     * Stays null until the first order response that carries data. The pay dialog's dismiss
     * listener treats null or empty as nothing loaded.
     */
    public ArrayList<CheckoutCounter> checkoutCounters;
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes go to the QQ SDK, and every result, these included, still
        // reaches the superclass.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            // 交给 QQ SDK 处理回调
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_v2;
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageRight:
                // Re-shows the service dialog that initData built and first displayed.
                popupWindow.dialog.show();
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }
    
    //通过注解，声明要订阅的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // Runs on the main thread. Code 110 posts code 119 and then shows the success dialog; the
        // dialog is created once and reused, but its dismiss callback is replaced on every event.
        // Other codes are ignored.
        switch (holder.code) {
            case 110:
                AppUtils.postEvent(new ResultHolder(119, null));
                if (null == loadingDialog) {
                    loadingDialog = new VipSuccessDialog(activity, 1);
                }
                loadingDialog.setDismissCallback(new WalletCallback(this));
                loadingDialog.show();
                break;
        }
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        // This event is posted on every resume, including the first one.
        AppUtils.postEvent(new ResultHolder(111, null));
    }
    
    @Override
    public void onItemsLoaded(Bean<List<PayItem>> data) {
        // The grid is replaced only by a code-200 response with a non-empty list. Any other
        // response leaves the current items in place.
        if (null != data) {
            if (data.getCode() == 200 && null != data.getData() && data.getData().size() > 0) {
                adapter.setItems(data.getData());
            }
        }
    }
    
    @Override
    public void onOrderCreated(Bean<String> bean) {
        if (null != bean) {
            if (bean.getCode() == 200) {
                if (null != bean.getData()) {
                    // The data is an escaped JSON array string. It is unescaped, parsed as an
                    // array, and each element is mapped to a CheckoutCounter in a new list, which
                    // drops any earlier counters.
                    String json = StringUtils.unescape(bean.getData());
                    Gson gson = new Gson();
                    JsonArray array = gson.fromJson(json, JsonArray.class);
                    checkoutCounters = new ArrayList<>();
                    for (JsonElement element : array) {
                        CheckoutCounter counter = gson.fromJson(element, CheckoutCounter.class);
                        checkoutCounters.add(counter);
                    }
                    payDialog.setCounters(checkoutCounters);
                } else if (null != userInfo) {
                    AppUtils.showShortToast((Context) activity, "\u5f53\u524d\u7f51\u7edc\u73af\u5883\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u5c1d\u8bd5\u518d\u6b21\u652f\u4ed8\u5466~");
                }
            } else if (null != userInfo) {
                if (bean.getMsg() != null && !bean.getMsg().equals("")) {
                    AppUtils.showShortToast((Context) activity, bean.getMsg());
                } else {
                    AppUtils.showShortToast((Context) activity, "\u5f53\u524d\u7f51\u7edc\u73af\u5883\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u5c1d\u8bd5\u518d\u6b21\u652f\u4ed8\u5466~");
                }
            }
        }
        // This listener is set on every call, whatever the bean held, even when the bean is null.
        adapter.itemClickListener = new WalletItemClickListener(this);
    }
    
    @Override
    public void initData() {
        // The dialog is built and shown once per activity; later calls reuse it and only rebuild
        // its text.
        if (popupWindow == null) {
            dialogBinding = ImageLabelBaseBinding.inflateLayout(getLayoutInflater());
            popupWindow = new BottomDialog(activity, dialogBinding.root, Gravity.CENTER);
            popupWindow.setFillParent(true, false);
            popupWindow.show();
        }
        TextView textView = dialogBinding.labelView;
        // raw is the tip text, then the service QQ number, then '。'. The first pair of spans
        // colours six characters starting where the agreement title appears and makes them
        // clickable. The last span runs from the 'QQ:'+number match to length − 1, so the final
        // '。' stays uncoloured. end is found only when the tip text ends in 'QQ:' directly before
        // the number.
        String raw = TextBuilder.start(StringUtils.defaultIfNull(getString(R.string.wallet_service_tip), "")).append(AppState.appConfig.getServiceQQ()).append("。").toString();
        String qq = TextBuilder.start("QQ:").append(AppState.appConfig.getServiceQQ()).toString();
        int start = raw.indexOf(StringUtils.defaultIfNull(getString(R.string.recharge_agreement_title), ""));
        int end = raw.indexOf(qq);
        // A transparent highlight stops a tap on the link from painting a selection background.
        textView.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        SpannableString string = new SpannableString(raw);
        string.setSpan(new WalletAgreementSpan(this), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.link_orange)), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.link_orange)), end, raw.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the clickable span inside the text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(string);
        dialogBinding.iconView.setOnClickListener(new WalletDismissListener(this));
        binding.imageLeft.setOnClickListener(this);
        binding.imageRight.setOnClickListener(this);
        // Posted to the view's queue, so the image and refresh run after the current setup pass
        // instead of during it.
        binding.floatCancel.post(new Runnable() {
            @Override
            public void run() {
                binding.floatCancel.setImageResource(R.mipmap.ic_float_service);
                binding.floatCancel.refresh();
            }
        });
        binding.floatCancel.setOnClickListener(new DragFloatActionView.FloatActionListener() {
            @Override
            public void onClick() {
                // This uses the same bundle keys as the H5 pay page: title, url and base.
                Bundle bundle = new Bundle();
                bundle.putString("title", WalletActivity.this.getString(R.string.help_feedback_title));
                bundle.putString("url", AppState.feedbackUrl);
                bundle.putString("base", "true");
                ActivityJumper.start(WebViewActivity.class, bundle);
            }
            
            @Override
            public void onDrag() {
            
            }
        });
        payDialog.setPaySelectListener(new PayDialog.PaySelectListener() {
            @Override
            public void onPaySelected(int mode, String referer) {
                try {
                    Integer.parseInt(payItem.getPrice());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The mode is stored before the switch so that onPayResult can choose the handler.
                // Modes 2, 5 and 7 take the WeChat path and mode 6 the Alipay path; each checks
                // that the app is installed before calling the presenter. Every mode ends by
                // dismissing the dialog.
                payType = mode;
                switch (mode) {
                    case 0:
                    case 1:
                    default:
                        payDialog.dismiss();
                        break;
                    case 2:
                    case 5:
                    case 7:
                        if (AppUtils.isWeChatInstalled(activity)) {
                            // The WeChat modes pass the item type, comic id, mode and referer. The
                            // Alipay branch instead passes the mode, item id and comic id.
                            walletPresenter.onEvent(payItem.getType(), comicId, payType, referer);
                        } else {
                            AppUtils.showShortToast((Context) activity, "微信未安装");
                        }
                        payDialog.dismiss();
                        break;
                    case 3:
                        payDialog.dismiss();
                        break;
                    case 6:
                        if (AppUtils.isAlipayInstalled(activity)) {
                            walletPresenter.onEvent(payType, payItem.getId(), comicId);
                        } else {
                            AppUtils.showShortToast((Context) activity, "支付宝未安装");
                        }
                        payDialog.dismiss();
                        break;
                }
            }
        });
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // If no counters were loaded by the time the dialog closes, onMessage is called
                // again with the current time, as a refresh does.
                if (checkoutCounters == null || checkoutCounters.size() == 0) {
                    walletPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
                }
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the pair of calls made at the end of initView. Load-more does
                // nothing.
                walletPresenter.onCode(1);
                walletPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
            }
            
            @Override
            public void onLoadMore() {
            
            }
        });
    }
    
    @Override
    public void onH5PayLoaded(Bean<H5Pay> data) {
        if (null != data) {
            if (data.getCode() == 200 && null != data.getData()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.pay_title));
                bundle.putString("url", data.getData().getPayUrl());
                bundle.putString("base", "true");
                // The Referer header is attached only when the server sent a non-empty one. The
                // page always opens with the pay title and URL.
                if (!data.getData().getReferer().equals("")) {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Referer", data.getData().getReferer());
                    bundle.putSerializable("headers", headers);
                }
                ActivityJumper.start(WebViewActivity.class, bundle);
            }
        }
    }
    
    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.frameLayout);
        viewModel = AppUtils.getViewModel(this, LoginPresenter.class);
        setImmersive(true);
        Bundle b = getIntent().getExtras();
        // comicId stays null when the activity starts without extras, and it is passed to the pay
        // requests as it is.
        if (b != null) comicId = b.getString("comicId");
        AppState.userInfoResult.observe(WalletActivity.this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Bean<UserInfo> bean = (Bean<UserInfo>) o;
                userInfo = bean.getData();
                if (null != walletPresenter) {
                    walletPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
                }
                if (null != userInfo) {
                    binding.close.setText(String.valueOf(userInfo.getScore()));
                } else {
                    binding.close.setText("0");
                }
            }
        });
        adapter = new PayItemAdapter(activity);
        // Three columns. Nested scrolling is off so the grid moves with its scrolling parent, and
        // with no item animator, replacing the items does not animate.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(null);
        // The first requests go out here. payDialog and paymentHandler are created last, and
        // initData and onPayResult both need them to exist.
        walletPresenter = AppUtils.getViewModel(this, PayPresenter.class);
        AdPresenter adPresenter = AppUtils.getViewModel(this, AdPresenter.class);
        adPresenter.onText("16");
        walletPresenter.onCode(1);
        walletPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
        payDialog = new PayDialog(activity);
        paymentHandler = new PayHelper(activity);
    }
    
    @Override
    public void onPayResult(Bean<String> bean) {
        if (null != bean) {
            if (bean.getCode() == 200 && null != bean.getData()) {
                // This mirrors the mode switch in the pay dialog listener: WeChat modes pass the
                // data to launchWeChatPay, mode 6 passes it to payWithAlipay, and all other modes
                // do nothing.
                switch (payType) {
                    case 0:
                    case 1:
                    default:
                        break;
                    case 2:
                    case 5:
                    case 7:
                        paymentHandler.launchWeChatPay(bean.getData());
                        break;
                    case 3:
                        break;
                    case 6:
                        paymentHandler.payWithAlipay(bean.getData());
                        break;
                }
            }
        }
    }
    
    @Override
    public void onUserLoaded2(Bean<UserInfo> data) {
        // The balance follows AppState.userInfoResult, observed in initView.
    }

    @Override
    public void onStringResult(Bean<String> data) {
    }

    @Override
    public void onError(Throwable throwable) {
        // Every error reported through this callback shows the same fixed toast.
        AppUtils.showShortToast((Context) activity, "\u60a8\u7684\u7f51\u7edc\u72b6\u51b5\u6709\u70b9\u5dee\uff0c\u8bf7\u4e0b\u62c9\u5237\u65b0\u91cd\u8bd5\u5466~~");
    }
    
    @Override
    public void onAdsLoaded(Bean<List<AD>> ads) {
        if (null != ads) {
            if (ads.getCode() == 200 && null != ads.getData()) {
                List<AD> adList = ads.getData();
                List<String> list = new ArrayList<>();
                // Icons are collected in ad order, so a banner position indexes the same ad in
                // adList when the click handler runs.
                for (AD ad : adList) {
                    list.add(ad.getIcon());
                }
                binding.banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void load(Context context, Object path, ImageView view) {
                        Glide.with(context).load(path).into(view);
                    }
                });
                binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AppUtils.handleAdClick(adList.get(position));
                    }
                });
                // The banner timing is set before setImages and start. The floating action view is
                // shown only after a successful ad load.
                binding.banner.setDuration(3500L);
                binding.banner.setSpeed(800);
                binding.banner.setImages(list);
                binding.banner.start();
                binding.floatAction.setVisibility(View.VISIBLE);
            }
        }
    }
}
