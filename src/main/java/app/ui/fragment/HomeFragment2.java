/*
 * Hosts a two-page tab pager (homeTabFragment at index 0, categoryFragment at index 1) under a
 * header whose look follows how far the current page has scrolled. Each child reports its scroll
 * range and offset, and the fragment turns these into a ratio stored per page. It fades the
 * header, swaps the icon, elevation and tab colours around 0.5, and forwards the values to an
 * optional outer listener. Selecting a tab records the position, reports it, may start an
 * interstitial ad, and posts a ResultHolder with code 101. A draggable floating ad is shown or
 * hidden from user info and config, then bound to the first loaded ad.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsInterstitialAd;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.AD;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.view.activity.SearchActivity;
import com.zendavik.comic.mvvm.view.widget.MyFrameLayout;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.util.DragFloatActionView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import app.ui.base.TabPagerAdapter;
import app.ui.databinding.TabPagerBaseBinding;
import app.ui.state.AppSettings;
import app.ui.state.AppState;
import app.util.holder.ResultHolder;
import app.comic.contract.AdListCallback;
import app.comic.contract.ConfigCallback;
import app.comic.presenter.AdPresenter;
import app.comic.presenter.ConfigPresenter;
import app.keyboard.SizeChangeListener;
import app.auth.sdk.util.AppUtils;
import app.util.helper.ActivityJumper;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.Observer;

public class HomeFragment2 extends BaseFragment<TabPagerBaseBinding> implements AdListCallback, ConfigCallback {

    /**
     * Built in initView from titles and fragments, so the two titles line up with the two
     * fragments by index.
     */
    public TabPagerAdapter mAdapter;
    public String[] titles = {"热门", "推荐"};

    public List<Fragment> fragments;

    /**
     * Index of the selected tab, set only in onTabSelected; it starts at 0 and is read by
     * getScrollOffset, onEvent and onHiddenChanged.
     */
    public int fragmentPosition;

    public AdPresenter adViewModel;
    public ConfigPresenter configViewModel;
    public HomeFragment categoryFragment;
    public HomeFragment3 homeTabFragment;
    public UserInfo userInfo;
    /**
     * Scroll ratio last reported by categoryFragment; topScrollOffset holds the same for
     * homeTabFragment, so switching tabs can restore each page's header state.
     */
    public float bottomScrollOffset;
    public float topScrollOffset;
    /**
     * Holds the isUp value of the previous updateTabStyle call, so the icon and elevation change
     * only when that value flips.
     */
    public boolean titleTransparent = false;

    public SizeChangeListener scrollListener;
    /**
     * Created with the looper of the thread that builds the fragment; it is used only to delay
     * hideDragRunnable.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.tab_pager_base;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                ActivityJumper.start(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public void initListeners() {
        // Every touch in the frame shows the floating view. On ACTION_UP any pending hide is
        // removed before a new one is posted, so the view hides 500 ms after the last finger lift.
        binding.myFrameLayout.setDisPatchTouchEvent(new MyFrameLayout.TouchListener() {
            @Override
            public void onDispatchTouch(MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.floatActionView.show();
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(hideDragRunnable);
                        handler.postDelayed(hideDragRunnable, 500);
                        break;
                }
            }
        });
        // Both child fragments are created in initView, so that must have run before these
        // listeners are attached.
        categoryFragment.setScrollListener(new SizeChangeListener() {
            @Override
            public void onSizeChanged(int computeVerticalScrollRange, int computeVerticalScrollOffset) {
                // Scrollable distance is the content range minus the header frame's height. For
                // example, range 3000 and height 1000 give 2000; offset 600 gives 0.3, which keeps
                // the header down, while offset 1500 gives 0.75 and raises it.
                int totalScroll = computeVerticalScrollRange - binding.frameLayout.getHeight();
                float scrollRatio = computeVerticalScrollOffset * 1.0f / totalScroll;
                // Only the upper bound is clamped. A totalScroll of 0 with offset 0 yields NaN,
                // which passes this check and is handed on as the offset.
                if (scrollRatio > 1) {
                    scrollRatio = 1;
                }
                bottomScrollOffset = scrollRatio;
                if (bottomScrollOffset > 0.5f)
                    updateTabStyle(true, bottomScrollOffset);
                else
                    updateTabStyle(false, bottomScrollOffset);
                // The outer listener receives the scrollable distance rather than the raw range,
                // together with the raw offset.
                if (scrollListener != null)
                    scrollListener.onSizeChanged(totalScroll, computeVerticalScrollOffset);
            }
        });
        homeTabFragment.setScrollListener(new SizeChangeListener() {
            @Override
            public void onSizeChanged(int computeVerticalScrollRange, int computeVerticalScrollOffset) {
                int totalScroll = computeVerticalScrollRange - binding.frameLayout.getHeight();
                float scrollRatio = computeVerticalScrollOffset * 1.0f / totalScroll;
                if (scrollRatio > 1) {
                    scrollRatio = 1;
                }
                topScrollOffset = scrollRatio;
                if (topScrollOffset > 0.5f)
                    updateTabStyle(true, topScrollOffset);
                else
                    updateTabStyle(false, topScrollOffset);
                if (scrollListener != null)
                    scrollListener.onSizeChanged(totalScroll, computeVerticalScrollOffset);
            }
        });
        binding.imageView.setOnClickListener(this);
    }

    /**
     * Index 0 is homeTabFragment (top offset) and index 1 is categoryFragment (bottom offset),
     * matching the insertion order in initView. Any other position yields 0.
     */
    public float getScrollOffset() {
        float scrollOffset = 0;
        switch (fragmentPosition) {
            case 0:
                scrollOffset = topScrollOffset;
                break;
            case 1:
                scrollOffset = bottomScrollOffset;
                break;
        }
        return scrollOffset;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> adBean) {
        // A response is used only when code is 200 and the list is non-empty. Only the first ad is
        // shown; the rest are ignored.
        if (adBean != null && adBean.getCode() == 200 && adBean.getData() != null && !adBean.getData().isEmpty()) {
            AD item = adBean.getData().get(0);
            Glide.with(activity).load(item.getIcon()).into(binding.floatActionView);
            binding.floatActionView.setOnClickListener(new DragFloatActionView.OnActionListener() {
                @Override
                public void onClick() {
                    AppUtils.handleAdClick(item);
                    // The stored user is read again at click time rather than taken from the
                    // userInfo field. A missing user or a null id is reported as "Unknow".
                    UserInfo userInfo = AppUtils.getObjectPref(activity, "userInfo", new TypeToken<UserInfo>() {
                    });

                    if (userInfo != null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("userId", userInfo.getId() == null ? "Unknow" : userInfo.getId());
                        MobclickAgent.onEventObject(activity, "a013", params);
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("userId", "Unknow");
                        MobclickAgent.onEventObject(activity, "a013", params);
                    }
                }

                @Override
                public void onDrag() {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder events) {
        // Code 100 is a query: data 0 is answered with code 101 and the current tab, and any other
        // value is answered with -1. Tab selection posts the same code 101 unprompted.
        switch (events.code) {
            case 100:
                if ((int) events.data == 0) {
                    AppUtils.postEvent(new ResultHolder(101, fragmentPosition));
                } else {
                    AppUtils.postEvent(new ResultHolder(101, -1));
                }
                break;
            case 125:
                // The scroll value is scaled over 200 px and clamped. For example, 100 gives alpha
                // 0.5, so the second frame sits at 0.5 opacity, and 300 gives 1.5, clamped to 1,
                // which makes the frame fully transparent.
                float scollValue = (float) events.data;
                float alpha = scollValue / 200;
                if (alpha > 1) {
                    alpha = 1;
                }
                binding.frameLayoutSecond.setAlpha(1 - alpha);
                break;
            case 124:
                isUserAdvanced((boolean) events.data);
                break;
        }
    }

    public Runnable hideDragRunnable = new Runnable() {
        @Override
        public void run() {
            binding.floatActionView.hide();
        }
    };


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The visible tab is reported again each time the fragment is shown, not only when a
            // tab is picked.
            AppUtils.reportDisplayPosition(activity, fragmentPosition);
        }
    }

    @Override
    public void initView() {

        // The check compares object references, so a new Bean carrying a different UserInfo
        // instance re-runs initDragView even if its contents are equal.
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                Bean<UserInfo> bean = (Bean<UserInfo>) data;
                if (userInfo != bean.getData()) {
                    userInfo = bean.getData();
                    initDragView();
                }
            }
        });

        AppUtils.setTopPadding(getContext(), binding.frameLayout);
        AppUtils.setTopPadding(getContext(), binding.frameLayoutSecond);

        // The list order sets the tab indexes that onTabSelected, getScrollOffset and the two
        // scroll offsets all depend on.
        fragments = new ArrayList<>();
        categoryFragment = new HomeFragment();
        homeTabFragment = new HomeFragment3();
        fragments.add(homeTabFragment);
        fragments.add(categoryFragment);


        // Both presenters must exist before initDragView can run, since it and updateFloatingAd
        // call them.
        adViewModel = AppUtils.getViewModel(this, AdPresenter.class);
        configViewModel = AppUtils.getViewModel(this, ConfigPresenter.class);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragmentPosition = tab.getPosition();
                Context context = getContext();
                if (context != null) {
                    AppUtils.reportDisplayPosition(context, fragmentPosition);
                    switch (fragmentPosition) {
                        case 0:
                            // Both branches load the same ad. The difference is that a stored
                            // count of 0 under firstInstallKey is raised to 1 through putIntPref
                            // on the first selection.
                            SharedPreferences preferences = context.getSharedPreferences(AppState.firstInstallKey, Context.MODE_PRIVATE);
                            int position = preferences.getInt(AppState.firstInstallKey, 0);
                            if (position == 0) {
                                loadInterstitialAd(0, "interstitialAdByHot");
                                AppUtils.putIntPref(getActivity(), AppState.firstInstallKey, position + 1);
                            } else {
                                loadInterstitialAd(0, "interstitialAdByHot");
                            }
                            // Restores the header for the page just selected from that page's
                            // saved ratio, using the same 0.5 threshold as the scroll listeners.
                            if (topScrollOffset > 0.5f) {
                                updateTabColor(true);
                                updateTabStyle(true, topScrollOffset);
                            } else {
                                updateTabColor(false);
                                updateTabStyle(false, topScrollOffset);
                            }
                            break;
                        case 1:
                            loadInterstitialAd(1, "interstitialAdByTanmei");
                            if (bottomScrollOffset > 0.5f) {
                                updateTabStyle(true, bottomScrollOffset);
                                updateTabColor(true);
                            } else {
                                updateTabStyle(false, bottomScrollOffset);
                                updateTabColor(false);
                            }
                            break;
                    }
                }

                // Posted whether or not a context was available, so subscribers learn of every
                // selection.
                AppUtils.postEvent(new ResultHolder(101, fragmentPosition));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(mAdapter);
        // With two fragments the limit is 1, which keeps the other page alive, and so keeps its
        // scroll state and listener, while it is off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The starting layout comes from the stored status; later changes arrive through event
        // code 124.
        isUserAdvanced(AppUtils.getTeenagerStatus(activity));
    }

    public void updateTabStyle(boolean isUp, float offset) {
        // The icon and elevation change only on a transition, detected through titleTransparent.
        // The header alpha, however, follows the offset on every call.
        if (isUp) {
            if (!titleTransparent) {
                binding.imageView.setImageResource(R.drawable.search_icon);
                binding.frameLayout.setElevation(2);
                binding.frameLayoutSecond.setElevation(2);
            }

        } else {
            if (titleTransparent) {
                binding.imageView.setImageResource(R.drawable.search_icon2);
                binding.frameLayout.setElevation(0);
                binding.frameLayoutSecond.setElevation(0);
            }
        }
        binding.frameLayout.setAlpha(offset);
        titleTransparent = isUp;

    }

    /**
     * Positions at or past the tab count are ignored.
     */
    public void selectTab(int position) {
        if (position < binding.tabLayout.getTabCount()) {
            binding.tabLayout.getTabAt(position).select();
        }
    }

    /**
     * Uses the cached AppState config when present; otherwise it calls configViewModel.onDone, and
     * a config delivered to onConfigLoaded with code 200 reaches the same updateFloatingAd.
     */
    public void initDragView() {
        if (AppState.appConfig != null) {
            updateFloatingAd(AppState.appConfig);
        } else {
            configViewModel.onDone();
        }
    }

    public final void updateFloatingAd(Config config) {

        // Users whose isvip is above 1 and not 9 never see the floating view. For everyone else,
        // visibility follows whether the floatingAd setting is non-zero.
        if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
            binding.floatActionView.setVisibility(View.GONE);
        } else {
            if (config.getAdDisplay().getFloatingAd() == 0) {
                binding.floatActionView.setVisibility(View.GONE);
            } else {
                binding.floatActionView.setVisibility(View.VISIBLE);
            }
        }

        // The ad request depends only on the floatingAd setting, not on the user check above. Its
        // value is passed as text to adViewModel, and a successful reply is handled in
        // onAdsLoaded.
        int floatingAd = config.getAdDisplay().getFloatingAd();
        if (floatingAd != 0) {

            adViewModel.onText(String.valueOf(floatingAd));
        }
    }

    /**
     * True paints the indicator and both text states in colorPrimary; false paints them white, so
     * selected and unselected tabs share one colour either way.
     */
    public void updateTabColor(boolean b) {

        if (b) {
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
            binding.tabLayout.setTabTextColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
        } else {
            binding.tabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onConfigLoaded(Bean<Config> configBean) {
        if (configBean != null && configBean.getCode() == 200) {
            updateFloatingAd(configBean.getData());
        }
    }

    public int getCurrentTab() {
        return fragmentPosition;
    }

    public void setScrollListener(SizeChangeListener listener) {
        scrollListener = listener;
    }

    public boolean isBanner;

    /**
     * Switches between the two layouts: true shows linearLayout and hides myFrameLayout, which
     * also hides the floating ad inside it, and false does the reverse.
     */
    public final void isUserAdvanced(boolean inUserAdvanced) {
        isBanner = inUserAdvanced;
        binding.linearLayout.setVisibility(isBanner ? View.VISIBLE : View.GONE);
        binding.myFrameLayout.setVisibility(isBanner ? View.GONE : View.VISIBLE);
    }



    public KsInterstitialAd interstitialAd;
    /*
     * 加载插屏广告
     */
    public final void loadInterstitialAd(int mode, String key) {

        // The same isvip rule as updateFloatingAd, here read from AppState.userInfo rather than
        // the field.
        if (AppState.userInfo != null && AppState.userInfo.getIsvip() > 1 && AppState.userInfo.getIsvip() != 9) {
            return;
        }
        // A key marked true in pendingFlags returns early. The flag is set before the load starts,
        // so reselecting the same tab does not start a second load while it stays set.
        Boolean aBoolean = AppSettings.pendingFlags.get(key);
        if (aBoolean != null && aBoolean) {
            return;
        }
        AppSettings.pendingFlags.put(key, true);
        AppUtils.loadInterstitialAdByType(activity, mode, new InterstitialAdLoader(this));
    }
}
