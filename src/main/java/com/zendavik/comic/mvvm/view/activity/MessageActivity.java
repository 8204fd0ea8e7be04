/*
 * Shows system and interaction messages as two tabs over a ViewPager, with one custom
 * TextDividerBinding view per tab. Each fragment reports its unread count through a listener. That
 * shows the tab's divider as an unread mark and stores the count, and updateTabBadge shows the
 * mark-all button while either count is above zero. Mark-all asks messagePresenter to act; a
 * code-200 reply in onActionDone makes both fragments mark their lists read. initData uses the
 * fragments and tabViews that initView creates, so initView must run first. A push payload in the
 * intent can select the starting tab, both on creation and in onNewIntent.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.PushDataBean;
import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

import java.util.ArrayList;
import java.util.List;

import app.comic.contract.IntRangeListener;
import app.comic.contract.MessageCallback;
import app.comic.presenter.MessagePresenter;
import app.ui.base.BaseBindingActivity;
import app.ui.base.TabPagerAdapter;
import com.reader.comic.databinding.TabPagerBinding;
import app.ui.databinding.TextDividerBinding;
import app.ui.fragment.InteractFragment;
import app.ui.fragment.MessageFragment;

import app.util.helper.JsonHelper;
import app.auth.sdk.util.AppUtils;

public class MessageActivity extends BaseBindingActivity<TabPagerBinding> implements MessageCallback {
    public TabPagerAdapter pagerAdapter;
    public IntRangeListener messagePresenter;
    /**
     * The index order must match the fragment order in initView: 0 is system messages and 1 is
     * interaction messages. Tab listeners and unread callbacks rely on these same indices.
     */
    public String[] tabTitles = new String[]{"系统消息", "互动消息"};
    public List<Fragment> fragments;
    public MessageFragment systemFragment;
    public InteractFragment interactFragment;
    /**
     * Indexed by tab position; the tab listener and the unread callbacks read these views by that
     * index.
     */
    public TextDividerBinding[] tabViews;
    public int systemUnreadCount;
    public int interactUnreadCount;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mark_all_button:
                // The reply arrives in onActionDone, which clears both lists only on code 200.
                messagePresenter.onText(null);
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, handlePushIntent would read the intent the activity was started with,
        // not the new one.
        setIntent(intent);
        handlePushIntent();
    }

    @Override
    public void onSystemMessages(Bean<MessageList<SystemMessage>> bean) {

    }

    @Override
    public void onInteractMessages(Bean<MessageList<InteractMessage>> bean) {

    }

    @Override
    public void onActionDone(Bean<Object> bean) {
        if (bean != null && bean.getCode() == 200) {
            systemFragment.markAllRead();
            interactFragment.markAllRead();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    public final void handlePushIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The value is read as a generic Object and turned into JSON text with toString before
            // parsing.
            Object pushData = bundle.get("pushData");
            if (pushData != null) {
                String pushDataValue = pushData.toString();
                PushDataBean pushDataBean = JsonHelper.fromJson(pushDataValue, PushDataBean.class);
                String postion = pushDataBean.getPostion();
                if (postion != null) {
                    // The position string is parsed as a page index. For example, "1" opens the
                    // interaction tab, while a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    binding.viewPager.setCurrentItem(Integer.parseInt(postion));
                }
            }
        }
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is shown in themeColor and bold, and an unselected one in
                // content1Color at normal weight.
                tabViews[tab.getPosition()].textView.setTextColor(ContextCompat.getColor(activity, R.color.themeColor));
                tabViews[tab.getPosition()].textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabViews[tab.getPosition()].textView.setTextColor(ContextCompat.getColor(activity, R.color.content1Color));
                tabViews[tab.getPosition()].textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //系统消息列表监听
        systemFragment.setUnreadListener(new MessageFragment.UnreadListener() {
            @Override
            public void onUnreadChanged(int count) {
                if (count > 0) {
                    tabViews[0].dividerView.setVisibility(View.VISIBLE);
                } else {
                    tabViews[0].dividerView.setVisibility(View.GONE);
                }
                // The count is stored before updateTabBadge because that method reads both counts.
                systemUnreadCount = count;
                updateTabBadge();
            }
        });
        //互动消息列表监听
        interactFragment.setListener(new InteractFragment.UnreadCountListener() {
            @Override
            public void updateUnreadCount(int count) {
                if (count > 0) {
                    tabViews[1].dividerView.setVisibility(View.VISIBLE);
                } else {
                    tabViews[1].dividerView.setVisibility(View.GONE);
                }
                interactUnreadCount = count;
                updateTabBadge();
            }
        });
        binding.markAllButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.topBar);
        setImmersive(true);//是否启用沉浸式
        messagePresenter = AppUtils.getViewModel(this, MessagePresenter.class);
        fragments = new ArrayList<>();
        systemFragment = new MessageFragment();//系统消息
        fragments.add(systemFragment);
        interactFragment = new InteractFragment();//互动消息
        fragments.add(interactFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), null, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //自定义tab视图
        tabViews = new TextDividerBinding[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                TextDividerBinding tabView = TextDividerBinding.inflate(getLayoutInflater());
                tabViews[i] = tabView;
                tabView.textView.setText(tabTitles[i]);
                tab.setCustomView(tabView.getRoot());
            }
        }
        // Tab 0 is styled by hand because the selection listener is only added in initData, after
        // this first tab is already selected.
        tabViews[0].textView.setTextColor(ContextCompat.getColor(activity, R.color.themeColor));
        tabViews[0].textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //消息通知跳转指向
        handlePushIntent();
    }

    //按未读数切换按钮显示
    private void updateTabBadge() {
        // The button is hidden only when both counts are zero; an unread message in either tab
        // shows it.
        if (systemUnreadCount == 0 && interactUnreadCount == 0) {
            binding.markAllButton.setVisibility(View.GONE);
        } else {
            binding.markAllButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
