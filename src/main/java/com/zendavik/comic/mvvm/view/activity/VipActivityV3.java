/*
 * Drives a VIP purchase screen: it shows the signed-in user's membership state, lists price plans
 * and takes the user from choosing a plan through payment. Plans arrive in onItemsLoaded, where
 * the yearly plan is pulled out into a top card and the rest fill a horizontal list. selectedItem
 * holds the plan the buy button will charge for, either that card's plan or a list row.
 * PayDialog's method choice is stored in payType and sent to the checkout presenter.
 * onOrderCreated, onH5PayLoaded and onPayResult then handle the replies, with onPayResult reading
 * payType to pick the Alipay or WeChat SDK, while user changes from AppState.userInfoResult are
 * redrawn by bindUserInfo.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.CheckoutCounter;
import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseBindingAdapter;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;
import app.util.helper.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.EventCallback;
import app.comic.contract.TextVoidCallback;
import app.comic.contract.UserCallback;
import app.comic.contract.PaymentCallback;
import app.comic.presenter.LoginPresenter;
import app.comic.presenter.PayPresenter;
import app.comic.mvvm.listener.VipActionListener;
import app.comic.banner.PayDialog;
import app.comic.banner.VipSuccessDialog;
import app.comic.integration.PayHelper;
import app.comic.adapter.PayItemAdapter2;
import app.comic.adapter.AvatarListAdapter;
import app.ui.databinding.PayItemBinding;
import app.ui.databinding.ComicDetailBinding;
import app.ui.state.AppState;

public class VipActivityV3 extends BaseBindingActivity<ComicDetailBinding>
        implements PaymentCallback, UserCallback {
    /**
     * Set from the intent's "comicId" extra in initView and passed along with each order request.
     */
    public String comicId = "";
    /**
     * Null means not logged in; onClick, bindUserInfo and the order toasts all branch on this.
     */
    public UserInfo userInfo;
    public TextVoidCallback vipPresenter;
    public List<PayItem> payItems;
    public PayDialog payDialog;
    public EventCallback checkoutPresenter;
    public PayHelper payResultHandler;
    public VipSuccessDialog loadingDialog;
    public AnimatorSet animatorSet;
    /**
     * Set by onItemsLoaded to the top-card plan, by a tap on that card, or by onItemClick to a
     * list row.
     */
    public PayItem selectedItem;
    /**
     * Payment method last chosen in PayDialog; onPayResult reads it when the order reply arrives,
     * so it must be set by onPaySelected first.
     */
    public int payType;
    /**
     * Plan with id VIP_365, kept out of the list and shown in the top card.
     */
    public PayItem vipItem;
    /**
     * Horizontal plan list; onClick and onItemClick edit its selected flags and selectedPosition
     * directly.
     */
    public PayItemAdapter2 priceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.comic_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the QQ SDK requests are handed to Tencent
        if (requestCode == 11101
                || requestCode == 10103
                || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.button_1:
                finish();
                break;
            // Buy button: anonymous users get the login dialog; otherwise the dialog is filled
            // from selectedItem, with the plan id given as its pay type.
            case R.id.text_views5:
                if (userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                } else {
                    payDialog.setAmountText(selectedItem.getPrice());
                    payDialog.setTitleText(selectedItem.getTitle());
                    payDialog.setPayType(selectedItem.getId());
                    payDialog.show();
                }
                break;
            // Only prompts login; taps by a logged-in user do nothing here.
            case R.id.text_views1:
                if (userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                }
                break;
            // Tapping the top card picks the yearly plan and clears the list's selection.
            case R.id.text_views: {
                selectedItem = vipItem;
                // Clear the selection in the price list
                PayItemAdapter2 adapter = priceAdapter;
                // selectedPosition -1 means nothing in the list is chosen, so onItemClick skips
                // clearing an old entry.
                adapter.selectedPosition = -1;
                adapter.selected.clear();
                // One false per item keeps selected as long as items, which the set(position,
                // ...) calls in onItemClick rely on.
                for (PayItem item : adapter.items) {
                    adapter.selected.add(false);
                }
                adapter.notifyDataSetChanged();
                // true paints the top card with the highlighted backgrounds.
                updateSelection(true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both were started in onResume, so they are stopped here along with the screen.
        binding.switchView.stopSwitching();
        animatorSet.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder resultEvent) {
        // Only result code 110 is handled; it is rebroadcast as code 120 before the success dialog
        // is shown.
        if (resultEvent.code == 110) {
            AppUtils.postEvent(new ResultHolder(120, null));
            // The dialog is created once and reused on later events, but its dismiss callback is
            // set again each time.
            if (loadingDialog == null) {
                loadingDialog = new VipSuccessDialog(activity, 0);
            }
            loadingDialog.setDismissCallback(new VipActionListener(this));
            loadingDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the ticker and the breathing animation run only while the screen
        // is in the foreground.
        binding.switchView.stopAndAdvance();
        animatorSet.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.switchView.startSwitching();
        animatorSet.start();
    }

    /**
     * Redraws the header from the userInfo field, then rebuilds the service footer, which happens
     * on every call whether or not anyone is logged in.
     */
    public final void bindUserInfo() {
        if (userInfo != null) {
            DrawableTypeRequest request = Glide.with(activity).load(userInfo.getThumb());
            request.placeholder(R.mipmap.no_headicon_default);
            request.into(binding.coverImage);
            binding.countText.setText(userInfo.getUsername());
            String id = "ID:" + userInfo.getIdnumber();
            binding.updateText.setText(id);
            binding.updateText.setVisibility(View.VISIBLE);
            // Badge rule by isvip: values up to 1 and the value 9 get no badge, 5 and 7 get the
            // vip_year image, and any other value, for example 3 or 10, gets the vip_permanent
            // image.
            if (userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
                binding.imageThird.setVisibility(View.GONE);
                String remark1 = StringUtils.defaultIfNull(getString(R.string.ads11), "");
                binding.ratingText.setText(remark1);
            } else {
                if (userInfo.getIsvip() == 5 || userInfo.getIsvip() == 7) {
                    binding.imageThird.setImageResource(R.mipmap.vip_year);
                } else {
                    binding.imageThird.setImageResource(R.mipmap.vip_permanent);
                }
                binding.imageThird.setVisibility(View.VISIBLE);
                String remark1 = StringUtils.defaultIfNull(getString(R.string.ads10), "");
                binding.ratingText.setText(remark1);
            }
            // The expiry line is hidden for isvip 9 or an empty end time; otherwise it shows the
            // ads1 text followed by the end time.
            if (userInfo.getIsvip() == 9 || userInfo.getVipetime().equals("")) {
                binding.actionText.setVisibility(View.INVISIBLE);
            } else {
                String remark = StringUtils.defaultIfNull(getString(R.string.ads1), "");
                String time = remark + userInfo.getVipetime();
                binding.actionText.setText(time);
                binding.actionText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.coverImage.setImageResource(R.mipmap.no_headicon_default);
            binding.countText.setText("未登录");
            binding.updateText.setText("");
            binding.updateText.setVisibility(View.GONE);
            binding.imageThird.setVisibility(View.GONE);
            String remark1 = StringUtils.defaultIfNull(getString(R.string.ads11), "");
            binding.ratingText.setText(remark1);
            binding.actionText.setVisibility(View.INVISIBLE);
        }
        String qq = AppState.appConfig.getServiceQQ();
        String weixin1 = AppState.appConfig.getServiceWechat();
        // Footer text is ads12, the QQ number, the WeChat id and ads13 joined in that order.
        String remark = StringUtils.defaultIfNull(getString(R.string.ads12), "") + qq + " 微信：" + weixin1 + StringUtils.defaultIfNull(getString(R.string.ads13), "");
        String search = "客服QQ：" + qq + " 微信：" + weixin1;
        String search1 = "工作日早9:30-晚18:30";
        // Both spans need their run inside remark: search must be matched by the end of ads12 plus
        // the contact values, and search1 must appear in ads13, since indexOf returns -1 when a
        // run is absent.
        int start = remark.indexOf(search);
        int end = remark.indexOf(search1);
        SpannableString text = new SpannableString(remark);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.book_text)), start, start + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.book_text)), end, end + search1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.footerText.setText(text);
    }

    @Override
    public void onItemsLoaded(Bean<List<PayItem>> result) {
        // Only a 200 reply replaces the list; any other reply leaves the current list untouched.
        if (result != null && result.getCode() == 200) {
            payItems = result.getData();
            // Items are removed in place, so i is stepped back after each removal to revisit the
            // slot the next item shifts into. For [A, VIP_18, B], removing at i = 1 and
            // decrementing makes the next pass read B at index 1.
            for (int i = 0; i < payItems.size(); i++) {
                PayItem item = payItems.get(i);
                if (item.getId().equals("VIP_18")) {
                    payItems.remove(item);
                    i--;
                }
                // The yearly item is shown in the top card instead of the list
                if (item.getId().equals("VIP_365")) {
                    vipItem = item;
                    PayItem firstItem = vipItem;
                    binding.summaryText.setText(firstItem.getCenter_info());
                    binding.statusText.setText(firstItem.getTitle());
                    binding.priceText.setText(firstItem.getPrice());
                    binding.authorText.setText(firstItem.getSub_title_c());
                    String show = firstItem.getSub_title_b();
                    if (show != null) {
                        SpannableString strikethrough = new SpannableString(show);
                        strikethrough.setSpan(new StrikethroughSpan(), 0, strikethrough.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.subtitleText.setText(strikethrough);
                    }
                    SpannableString spannable = new SpannableString("需支付：￥");
                    // Only the fifth character, the yuan sign, gets the book_text colour (span 4
                    // to 5).
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.book_text)), 4, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.dateText.setText(spannable);
                    // Loading the plans makes the yearly plan the default choice for the buy
                    // button.
                    selectedItem = item;
                    payItems.remove(selectedItem);
                    i--;
                }
            }
            // The adapter receives the list without VIP_18 and VIP_365.
            priceAdapter.setItems(payItems);
        }
    }

    @Override
    public void onStringResult(Bean<String> result) {
    }

    @Override
    public void onOrderCreated(Bean<String> result) {
        // A 200 reply with data carries an escaped JSON array of checkout counters that fills the
        // pay dialog. A 200 reply without data, or any other code, shows a toast instead,
        // preferring the server message, but only to logged-in users.
        if (result != null) {
            if (result.getCode() == 200) {
                if (result.getData() != null) {
                    // The data must be unescaped before Gson can parse it as an array.
                    String data = StringUtils.unescape(result.getData());
                    Gson gson = new Gson();
                    JsonArray array = gson.fromJson(data, JsonArray.class);
                    List<CheckoutCounter> counters = new ArrayList<>();
                    for (JsonElement json : array) {
                        CheckoutCounter counter = gson.fromJson(json, CheckoutCounter.class);
                        counters.add(counter);
                    }
                    payDialog.setCounters(counters);
                } else if (userInfo != null) {
                    AppUtils.showShortToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                }
            } else if (userInfo != null) {
                if (result.getMsg() != null && !result.getMsg().equals("")) {
                    AppUtils.showShortToast(activity, result.getMsg());
                } else {
                    AppUtils.showShortToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                }
            }
        }
    }

    @Override
    public void onUserLoaded2(Bean<UserInfo> result) {
        // A 200 reply triggers a redraw from the current userInfo field; the reply's own data is
        // not read here.
        if (result != null && result.getCode() == 200) {
            bindUserInfo();
        }
    }

    @Override
    public void initData() {
        // Refresh stays off while the listeners are wired and is enabled again below.
        binding.refreshLayout.setRefreshEnabled(false);
        binding.ratingText.setOnClickListener(this);
        binding.dividerView.setOnClickListener(this);
        binding.imageSecond.setOnClickListener(this);
        binding.imageFirst.setOnClickListener(this);
        binding.bottomDivider.setOnClickListener(this);
        // post defers this until the view has been attached and laid out.
        binding.floatActionView.post(() -> {
            binding.floatActionView.setImageResource(R.mipmap.main_service);
            binding.floatActionView.show();
        });
        // The floating button opens the feedback page in WebViewActivity; dragging it does
        // nothing.
        binding.floatActionView.setOnClickListener((new DragFloatActionView.OnFloatActionListener() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.suggest));
                bundle.putString("url", AppState.feedbackUrl);
                bundle.putString("base", "true");
                ActivityJumper.start(WebViewActivity.class, bundle);
            }

            @Override
            public void onDrag() {
            }
        }));
        binding.refreshLayout.setOnOutOfBoundsListener(new SpringLayout.OutOfBoundsListener() {
            @Override
            public void onOffsetChanged(float ratio) {
                // A pull-down stretch zooms the header image by scale = 1 + 2 * offset / layout
                // height, so an offset of 100 on a 1000-pixel layout gives 1.2.
                if (ratio > 0) {
                    float scale = 1 + ratio / binding.refreshLayout.getHeight() * 2f;
                    binding.imageFourth.setScaleX(scale);
                    binding.imageFourth.setScaleY(scale);
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // Scroll progress through the header is scrollY divided by the distance from the
                // status bar to shadowLayout's top, capped at 1. With a top of 600 and a 60-pixel
                // status bar, scrollY 270 gives 0.5 and both frames sit at half opacity.
                float distance = i1 * 1.0f / (binding.shadowLayout.getTop() - AppUtils.getStatusBarHeight(activity));
                distance = distance > 1 ? 1 : distance;
                binding.bottomFrame.setAlpha(distance);
                binding.topFrame.setAlpha(1 - distance);
                // Immersive mode turns on only once the header is fully scrolled past and off as
                // soon as progress drops below 1; the checks avoid setting it again on every
                // scroll event.
                if (distance == 1) {
                    if (!isImmersive()) {
                        setImmersive(true);
                    }
                } else {
                    if (isImmersive()) {
                        setImmersive(false);
                    }
                }
            }
        });
        priceAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<PayItemBinding, PayItem>() {
            @Override
            public void onItemClick(View view, PayItemBinding itemBinding, PayItem item, int position) {
                ((SimpleItemAnimator) binding.chapterList.getItemAnimator()).setSupportsChangeAnimations(false);
                PayItemAdapter2 adapter = priceAdapter;
                // Marking is skipped for an out-of-range position, yet the tapped item still
                // becomes selectedItem below.
                if (position < adapter.getItemCount()) {
                    int current = adapter.selectedPosition;
                    // Re-tapping the row already selected changes no flags.
                    if (position != current) {
                        if (current >= 0) {
                            adapter.selected.set(current, false);
                            // selectedPosition still holds the previous position here; it is only
                            // updated after the new row is marked.
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                        adapter.selected.set(position, true);
                        adapter.notifyItemChanged(position);
                        adapter.selectedPosition = position;
                    }
                }
                selectedItem = item;
                // false repaints the top card with the dark, unselected backgrounds.
                updateSelection(false);
            }
        };
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh sends the same two checkout calls as initView, with a fresh
                // timestamp, and also calls onDone on vipPresenter.
                checkoutPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
                checkoutPresenter.onCode(2);
                vipPresenter.onDone();
            }

            @Override
            public void onLoadMore() {
            }
        });
        payDialog.setPaySelectListener(new PayDialog.PaySelectListener() {
            @Override
            public void onPaySelected(int payType, String money) {
                // Stored for onPayResult, which uses it to decide which SDK receives the order
                // string.
                VipActivityV3.this.payType = payType;
                // Method 6 goes through the Alipay check and the three-argument order call; 2, 5
                // and 7 go through the WeChat check and also pass the plan type; any other method
                // only closes the dialog.
                switch (payType) {
                    case 6:
                        if (AppUtils.isAlipayInstalled(activity)) {
                            checkoutPresenter.onEvent(VipActivityV3.this.payType, money, comicId);
                            payDialog.dismiss();
                        } else {
                            AppUtils.showShortToast(activity, "支付宝未安装");
                            payDialog.dismiss();
                        }
                        break;
                    case 2:
                    case 5:
                    case 7:
                        if (AppUtils.isWeChatInstalled(activity)) {
                            checkoutPresenter.onEvent(selectedItem.getType(), comicId, VipActivityV3.this.payType, money);
                        } else {
                            AppUtils.showShortToast(activity, "微信未安装");
                        }
                        payDialog.dismiss();
                        break;
                    default:
                        payDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onH5PayLoaded(Bean<H5Pay> data) {
        // Opens the returned pay URL in WebViewActivity and adds a Referer header map only when
        // the reply's referer is non-empty.
        if (data != null && data.getCode() == 200) {
            if (data.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "支付中");
                bundle.putString("url", data.getData().getPayUrl());
                if (!data.getData().getReferer().equals("")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Referer", data.getData().getReferer());
                    bundle.putSerializable("headers", map);
                }
                ActivityJumper.start(WebViewActivity.class, bundle);
            }
        }
    }

    @Override
    public void onPayResult(Bean<String> data) {
        // Routes the order string by the payType stored in onPaySelected; any method other than 6,
        // 2, 5 or 7 is ignored.
        if (data != null && data.getCode() == 200) {
            if (data.getData() != null) {
                switch (payType) {
                    case 6:
                        payResultHandler.payWithAlipay(data.getData());
                        break;
                    case 2:
                    case 5:
                    case 7:
                        payResultHandler.launchWeChatPay(data.getData());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every presenter error shows the same toast, whatever the cause.
        AppUtils.showShortToast(activity, "当前网络环境不稳定，请稍后重试");
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.topFrame);
        AppUtils.setTopPadding(activity, binding.bottomFrame);
        vipPresenter = AppUtils.getViewModel(this, LoginPresenter.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            comicId = bundle.getString("comicId");
        }
        userInfo = AppState.userInfo;
        // Each user update replaces userInfo and redraws the header. When a different non-null
        // user arrives, the checkout presenter is first sent a fresh timestamp, and the null check
        // covers any update delivered before checkoutPresenter is assigned below.
        AppState.userInfoResult.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> stringBean) {
                UserInfo newUserInfo = stringBean.getData();
                if (checkoutPresenter != null && newUserInfo != null && !newUserInfo.equals(userInfo)) {
                    checkoutPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
                }
                userInfo = newUserInfo;
                bindUserInfo();
            }
        });
        checkoutPresenter = AppUtils.getViewModel(this, PayPresenter.class);
        checkoutPresenter.onMessage(String.valueOf(System.currentTimeMillis()));
        checkoutPresenter.onCode(2);
        payDialog = new PayDialog(activity);
        payResultHandler = new PayHelper(activity);
        // Built here, started in onResume, paused in onPause and cancelled in onDestroy.
        animatorSet = AppUtils.createBreathAnimator(binding.ratingText, 0.8f);
        priceAdapter = new PayItemAdapter2(activity);
        binding.chapterList.setAdapter(priceAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.chapterList.setLayoutManager(layoutManager);
        binding.chapterList.setNestedScrollingEnabled(false);
        binding.recommendList.setNestedScrollingEnabled(false);
        // Fixed ticker lines for switchView, which starts cycling them in onResume.
        List<String> list = new ArrayList<>();
        list.add("用户130****1001开通了永久会员");
        list.add("用户130****1002开通了永久会员");
        list.add("用户130****1003开通了年度会员");
        list.add("用户130****1004开通了月度会员");
        list.add("用户130****1005开通了永久会员");
        list.add("用户130****1006开通了永久会员");
        list.add("用户130****1007开通了月度会员");
        list.add("用户130****1008开通了永久会员");
        list.add("用户130****1009开通了月度会员");
        list.add("用户130****1010开通了年度会员");
        binding.switchView.setData(list);
        AvatarListAdapter adapter = new AvatarListAdapter(activity);
        binding.recommendList.setAdapter(adapter);
        binding.recommendList.setLayoutManager(new LinearLayoutManager(activity));
        // Five entries, the same count as the titles and contents filled in below.
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            headers.add("");
        }
        adapter.items.clear();
        adapter.items.addAll(headers);
        adapter.notifyDataSetChanged();
        adapter.titles = new ArrayList<>();
        adapter.titles.add("追更小能手");
        adapter.titles.add("深夜书虫");
        adapter.titles.add("星河漫游者");
        adapter.titles.add("路过的读者");
        adapter.titles.add("云朵2048");
        adapter.contents = new ArrayList<>();
        adapter.contents.add("yyds强烈推荐，漫画更新及时，找了很久的漫画在这里看到了~");
        adapter.contents.add("绝了，这漫画APP牛，我！！！爱！！！了！！！");
        adapter.contents.add("老司机表示很棒，是我们lsp的最爱没错了~");
        adapter.contents.add("太妙了。这是什么神仙APP，我磕了！");
        adapter.contents.add("口水流了一地了，真的很到位啊，哈哈！");
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("DefaultLocale")
    public final void updateSelection(boolean vip) {
        if (vip) {
            binding.dividerView.setBackgroundResource(R.drawable.pay_select_bg);
            binding.authorText.setBackgroundResource(R.drawable.x_smart_select);
        } else {
            binding.dividerView.setBackgroundResource(R.drawable.pay_select_dark_bg);
            binding.authorText.setBackgroundResource(R.drawable.x_smart_select_dark);
        }
        // The price and saving labels are left unchanged while no plan is selected.
        if (selectedItem != null) {
            binding.titleText.setText(selectedItem.getPrice());
            // Both prices must be numeric strings, or Double.parseDouble throws. The saving is
            // truncated rather than rounded, so an original price of 68.5 and a price of 30 give
            // 38.
            double m1 = Double.parseDouble(selectedItem.getPrice());
            double m2 = Double.parseDouble(selectedItem.getOriginalPrice());
            int save = (int) (m2 - m1);
            binding.tagText.setText("已优惠：" + save);
        }
    }
}
