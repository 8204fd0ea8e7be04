/*
 * Hosts the app's four-tab main screen and reacts to login, config, ad and task results that
 * arrive from presenters and EventBus. initView restores the cached user into AppState, seeds the
 * shared userInfoResult LiveData, starts the presenters and builds the tab pages, and initData
 * then wires the tab bar and the home scroll listener to the status-bar tint. Most cross-screen
 * signals arrive as ResultHolder codes in onEvent, which refresh the user, switch tabs, load an
 * interstitial ad or clear the session. Pending tab jumps and reload flags are stored in fields
 * and applied in onResume. A Timer reports an unfinished timed task as done after fifteen minutes,
 * and onConfigLoaded can open a dialog that downloads and installs a newer APK.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.AD;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.Version;
import com.zendavik.comic.mvvm.view.widget.OpenBookView;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.BottomNavigationBar;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.download.ui.DownloadTracker;
import app.util.helper.ActivityJumper;
import kit.frame.base.util.MainPagerAdapter;
import app.ui.dialog.BottomDialog;
import app.util.holder.ResultHolder;
import app.comic.contract.TextVoidCallback;
import app.comic.contract.SingleTextListener;
import app.comic.contract.TextActionListener;
import app.comic.contract.AdListCallback;
import app.comic.contract.ConfigCallback;
import app.comic.contract.UserCallback;
import app.comic.contract.UserInfoCallback;
import app.comic.contract.TaskFinishCallback;
import app.comic.contract.VoidCallback;
import app.comic.presenter.ConfigPresenter;
import app.comic.presenter.AdPresenter;
import app.comic.presenter.LoginPresenter;
import app.comic.presenter.FinishTaskPresenter;
import app.comic.presenter.LoginPresenter3;
import kit.comic.main.mvvm.view.listener.TaskPresenter;
import app.comic.mvvm.listener.MainDismissListener;
import app.comic.mvvm.listener.ExitClickListener;
import app.comic.mvvm.listener.MainInterstitialAdListener;
import app.comic.mvvm.listener.MainDialogCloseListener;
import app.comic.mvvm.listener.ScrollIndicatorUpdater;
import app.keyboard.SizeChangeListener;
import app.comic.banner.ImageDialog;
import app.comic.integration.LoginFlagHandler;
import app.ui.fragment.UserCenterFragment;
import app.ui.fragment.WelfareTaskFragment;
import app.ui.fragment.PlayerFragment;
import app.ui.fragment.ShelfFragment;
import app.ui.fragment.HomeFragment2;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.PercentInfoBinding;
import app.ui.databinding.MainTabBinding;
import app.ui.state.AppSettings;
import app.ui.state.AppState;
import kit.comic.main.data.event.OpenBookEvent;
import kit.common.base.LoginManager;
import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseBindingActivity;
import app.core.util.text.TextBuilder;
import com.tencent.tauth.Tencent;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

public class MainActivity extends BaseBindingActivity<MainTabBinding> implements UserCallback, ConfigCallback, UserInfoCallback, AdListCallback, TaskFinishCallback {
    // Interstitial ad position ids for the bookshelf (placeholders)
    private static final long SHELF_AD_POS_ID = 0L;
    /**
     * Chosen by the alternating "adShelf" counter in onEvent code 100: the primary id when the
     * stored count is 0, this one when it is 1.
     */
    private static final long SHELF_AD_POS_ID_ALT = 0L;

    /**
     * Assigned in initView; initData and several event branches call into it, so they need
     * initView to have run first.
     */
    public HomeFragment2 homeFragment;
    public VoidCallback shelfPresenter;
    public TextActionListener userPresenter;
    public SingleTextListener dataPresenter;
    /**
     * Refreshes the user through onDone and is handed the refresh token in onText when
     * ResultHolder code 401 arrives.
     */
    public TextVoidCallback presenter;
    public FinishTaskPresenter taskPresenter;
    public List<Fragment> fragments;
    public MainPagerAdapter pagerAdapter;
    /**
     * Not one of the pages handed to pagerAdapter; only event code 123 uses it.
     */
    public WelfareTaskFragment shelfFragment;
    /**
     * Shared by every startTaskTimer call and cancelled in onDestroy, after which it cannot
     * schedule again.
     */
    public Timer timer = new Timer();
    /**
     * Tab and page parsed from event code 129 and applied in onResume while hasPendingTab is set.
     */
    public int pendingTab = 0;
    public int pendingPage = 0;
    public boolean hasPendingTab = false;
    /**
     * Set by event code 120 and cleared in onResume only once AppState.userInfo is non-null.
     */
    public boolean needReload;
    /**
     * Last user delivered to the userInfoResult observer; null means no user is loaded, which
     * gates the ad branch and event codes 104 to 106.
     */
    public UserInfo userInfo;
    /**
     * Read by the timer task when it fires, not when it is scheduled, so a later startTaskTimer
     * call that picks another task changes which id gets reported.
     */
    public String pendingTaskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }


    @Override
    public void initData() {
        // Posted so the width and height are read after the first layout pass; read directly here
        // they would still be 0.
        binding.mainLayout.post(new Runnable() {
            @Override
            public void run() {
                AppState.chapterIndex = binding.mainLayout.getWidth();
                AppState.pageIndex = binding.mainLayout.getHeight();
            }
        });
        binding.bottomNavigation.setOnSelectListener(new BottomNavigationBar.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                // Switches the visible page first, then recomputes the status-bar tint for the new
                // position.
                pagerAdapter.showTab(position);
                updateBottomBar(position);
            }
        });

        homeFragment.setScrollListener(new SizeChangeListener() {
            @Override
            public void onSizeChanged(int maxY, int y) {
                // Scroll progress as a fraction, clamped to 1; for example maxY 400 and y 300 give
                // 0.75, so the bar turns dark. With maxY 0 the float division gives Infinity,
                // clamped to 1 (dark), or NaN when y is also 0, which fails the comparison
                // (light).
                float percentage = y * 1f / maxY;
                float pP = percentage > 1.0f ? 1.0f : percentage;
                if (pP > 0.5f) {
                    // The isDarkStatusBar checks make the tint and tab colour change only when the
                    // threshold is crossed, not on every scroll event.
                    if (!isDarkStatusBar()) {
                        setDarkStatusBar(true);
                        homeFragment.updateTabColor(true);
                    }
                } else {
                    if (isDarkStatusBar()) {
                        setDarkStatusBar(false);
                        homeFragment.updateTabColor(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        // Restores the user saved by the observer below, so a previous login survives a restart
        // without a network call.
        AppState.userInfo = AppUtils.getObjectPref(activity, "userInfo", new TypeToken<UserInfo>() {
        });
        // Left with no code and no data when nothing was cached; the observer treats that as
        // logged out.
        Bean<UserInfo> infoBean = new Bean<>();
        if (AppState.userInfo != null) {
            infoBean.setCode(200);
            infoBean.setData(AppState.userInfo);
            AppState.userId = AppState.userInfo.getId();
            AppState.accessToken = AppState.userInfo.getAccess_token();
        }
        // Seeding the LiveData before observing means the observer receives this value once the
        // activity is active and fills the userInfo field from it.
        AppState.userInfoResult.setValue(infoBean);
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean<UserInfo> data = (Bean<UserInfo>) o;
                userInfo = data.getData();
                // Only a code-200 bean with data is persisted; anything else, such as the empty
                // bean from event code 402, installs a LoginFlagHandler if AppUtils has been
                // initialized.
                if (data.getCode() == 200 && data.getData() != null) {
                    AppUtils.putObjectPref(activity, "userInfo", data.getData());
                } else {
                    if (AppUtils.isInitialized) {
                        LoginManager.getInstance().setHandler(new LoginFlagHandler());
                    }
                }
            }
        });

        presenter = AppUtils.getViewModel(this, LoginPresenter.class);
        // The user refresh is requested only when a cached user exists; the config request below
        // always runs.
        if (AppState.userInfo != null) {
            presenter.onDone();
        }
        shelfPresenter = AppUtils.getViewModel(this, ConfigPresenter.class);
        shelfPresenter.onDone();
        userPresenter = AppUtils.getViewModel(this, LoginPresenter3.class);
        dataPresenter = AppUtils.getViewModel(this, AdPresenter.class);
        taskPresenter = AppUtils.getViewModel(this, FinishTaskPresenter.class);

        dataPresenter.onText("9");
        binding.bottomNavigation.setIcons(new int[]{R.mipmap.tab_comic_normal, R.mipmap.tab_shelf_normal, R.mipmap.tab_video_normal, R.mipmap.tab_me_normal})
                .setSelectedIcons(new int[]{R.mipmap.tab_comic_selected, R.mipmap.tab_shelf_selected, R.mipmap.tab_video_selected, R.mipmap.tab_me_selected})
                .setTitles(new String[]{"漫画", "书架", "有料", "我的"})
                .setTextColor(ContextCompat.getColor(activity, R.color.colorMainText))
                .setSelectedTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .build();


        // Page order fixes the tab indexes used everywhere else: 0 home, 1 ShelfFragment, 2
        // PlayerFragment, 3 UserCenterFragment.
        this.fragments = new ArrayList<>();
        homeFragment = new HomeFragment2();
        fragments.add(homeFragment);
        fragments.add(new ShelfFragment());
        shelfFragment = new WelfareTaskFragment();
        fragments.add(new PlayerFragment());
        fragments.add(new UserCenterFragment());
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, R.id.main_layout);
        pagerAdapter.showTab(0);
        startTaskTimer();
        // An "msg" extra is parsed as an integer, and non-numeric text throws
        // NumberFormatException; empty or missing text leaves AppState.pageCount untouched.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String mSchema = bundle.getString("msg");
                if (mSchema != null && !mSchema.equals("")) {
                    AppState.pageCount = Integer.parseInt(mSchema);
                }
            }
        }
        // A non-zero count opens tab 1 and is reset to 0, so the jump happens once per launch.
        if (AppState.pageCount != 0) {
            selectTab(1, 0);
            pagerAdapter.showTab(1);
            AppState.pageCount = 0;
        }
    }

    /**
     * Only tabs 0 and 1 affect the tint, and the bar is dark only when the home scroll offset is
     * exactly 1.0f; any smaller offset makes it light.
     */
    public final void updateBottomBar(int position) {
        if (position == 0 || position == 1) {
            if (homeFragment.getScrollOffset() == 1.0f) {
                if (!isDarkStatusBar()) {
                    setDarkStatusBar(true);
                }
            } else {
                if (isDarkStatusBar()) {
                    setDarkStatusBar(false);
                }
            }
        }
    }

    /**
     * Selecting on the bar fires its OnSelectListener, which shows the page; a page index is
     * forwarded only to the home tab.
     */
    public void selectTab(int tab, int pagePosition) {
        binding.bottomNavigation.select(tab);
        if (tab == 0) {
            homeFragment.selectTab(pagePosition);
        }
    }

    @Override
    public void onUserLoaded(Bean<UserInfo> data) {
        // Failures show the server message as a toast; success needs no action here because the
        // presenter updates the shared LiveData.
        if (data != null) {
            if (data.getCode() != 200 || data.getData() == null) {
                AppUtils.showShortToast(activity, data.getMsg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three request codes are forwarded to Tencent with the same listener before the base
        // class sees the result.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.authListener);
        }
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.authListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any task still waiting, so no fifteen-minute report fires after the activity is
        // gone.
        timer.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder event) {
        // event.data is cast differently per code (Integer, String or unused), so a poster sending
        // the wrong type makes the cast throw ClassCastException.
        switch (event.code) {
            case 99:
                AppUtils.showShortToastWithAppContext("网络连接失败啦～，检查网络后重新试试吧！");
                break;
            case 100:
                int count = (int) event.data;
                switch (count) {
                    case 0:
                        // Value 0 recomputes the tint for home's current inner tab; 2 and 3 only
                        // force a dark bar.
                        updateBottomBar(homeFragment.getCurrentTab());
                        break;
                    case 1:
                        if (!isDarkStatusBar()) {
                            setDarkStatusBar(true);
                        }
                        // The interstitial is tried only with no user loaded, an isvip of 1 or
                        // less, or an isvip of exactly 9.
                        if (userInfo == null || userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
                            Boolean flag = AppSettings.pendingFlags.get("interstitialAdByBookshelf");
                            // The flag stays true after the first load, so the bookshelf
                            // interstitial is requested at most once unless something resets that
                            // entry.
                            if (flag == null || !flag) {
                                AppSettings.pendingFlags.put("interstitialAdByBookshelf", true);
                                Context context = activity;
                                MainInterstitialAdListener adListener = new MainInterstitialAdListener(this);
                                // The stored count alternates: 0 picks the primary id and stores
                                // 1, then 1 picks the alternate id and stores 0.
                                int adCount = context.getSharedPreferences("adShelf", 0).getInt("adShelf", 0);
                                long posId = SHELF_AD_POS_ID;
                                if (adCount != 0 && adCount == 1) {
                                    posId = SHELF_AD_POS_ID_ALT;
                                }
                                KsScene scene = TextBuilder.buildScene(posId);
                                // The Kuaishou load manager is fetched lazily and cached on
                                // AppUtils for later ad loads.
                                if (AppUtils.loadManager == null) {
                                    AppUtils.loadManager = KsAdSDK.getLoadManager();
                                }
                                AppUtils.loadManager.loadInterstitialAd(scene, adListener);
                                AppUtils.putIntPref(context, "adShelf", adCount < 1 ? adCount + 1 : 0);
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (!isDarkStatusBar()) {
                            setDarkStatusBar(true);
                        }
                        break;
                }
                break;
            case 101:
                updateBottomBar((int) event.data);
                break;
            case 102:
                break;
            case 103:
                LoginManager.getInstance().notifyLogin();
                // A fresh login re-reads the task list so a timed task can be scheduled for the
                // new user.
                startTaskTimer();
                AppUtils.showLongToastNew(activity, "登录成功啦~");
                if (AppState.userInfo != null) {
                    // event.data carries the id passed to the analytics sign-in, which needs both
                    // it and a non-null AppState.userInfo.
                    String userId = (String) event.data;
                    if (userId != null) {
                        MobclickAgent.onProfileSignIn(userId, AppState.userInfo.getIdnumber());
                    }
                }
                break;
            case 104:
                // Codes 104 to 106 pass their text to the login presenter only while no user is
                // loaded; onPair gets the text in the first or second slot depending on the code.
                if (userInfo == null) {
                    String stringText2 = (String) event.data;
                    userPresenter.onText(stringText2);
                }
                break;
            case 105:
                if (userInfo == null) {
                    String stringText3 = (String) event.data;
                    userPresenter.onPair(null, stringText3);
                }
                break;
            case 106:
                if (userInfo == null) {
                    String stringText4 = (String) event.data;
                    userPresenter.onPair(stringText4, null);
                }
                break;
            case 107:
                break;
            case 108:
                break;
            case 109:
                break;
            case 110:
                // No break: after the toast, control falls through and refreshes the user like
                // codes 111, 112 and 114.
                AppUtils.showLongToastWithAppContext("支付成功");
            case 111:
            case 112:
            case 114:
                presenter.onDone();
                break;
            case 113:
                break;
            case 115:
                break;
            case 116:
                break;
            case 117:
                break;
            case 118:
                AppUtils.showLongToastWithAppContext("yohoo~分享成功啦(◕ᴗ◕✿)");
                break;
            case 119:
                break;
            case 120:
                needReload = true;
                presenter.onDone();
                break;
            case 121:
                break;
            case 122:
                presenter.onDone();
                break;
            case 123:
                // Marks sign-in as pending on the welfare fragment, then selects tab index 2.
                shelfFragment.setSignInPending(true);
                binding.bottomNavigation.select(2);
                break;
            case 124:
                break;
            case 125:
                break;
            case 126:
                break;
            case 127:
                break;
            case 128:
                break;
            case 129:
                hasPendingTab = true;
                // Format is "tab" or "tab/page"; "0/2" gives tab 0, page 2, while "3" sets tab 3
                // and keeps the previous page. Other segment counts parse nothing but still set
                // the flag, so the old values are reapplied. Non-numeric parts throw.
                String data = (String) event.data;
                String[] dataPrefInfo3 = data.split("/");
                if (dataPrefInfo3.length == 1) {
                    pendingTab = Integer.parseInt(dataPrefInfo3[0]);
                } else if (dataPrefInfo3.length == 2) {
                    pendingTab = Integer.parseInt(dataPrefInfo3[0]);
                    pendingPage = Integer.parseInt(dataPrefInfo3[1]);
                }
                break;
            case 401:
                // This local shadows the field and reads AppState.userInfo, so a refresh is
                // attempted only when the shared state holds a user.
                UserInfo userInfo = AppState.userInfo;
                if (userInfo != null) {
                    String refreshToken = userInfo.getRefresh_token();
                    presenter.onText(refreshToken);
                }
                break;
            case 402:
                // Clears the saved user and the globals, then publishes an empty bean, which the
                // observer sees as a logout; the 107 post lets other subscribers react.
                AppUtils.clearPrefs(activity, "userInfo");
                AppState.accessToken = "";
                AppState.userId = "";
                AppState.userInfo = null;
                AppState.userInfoResult.setValue(new Bean());
                AppUtils.postEvent(new ResultHolder(107, null));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is intercepted and answered with a confirm dialog; repeats
        // from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ButtonBarBase quitBinding = ButtonBarBase.inflate(getLayoutInflater());
            BottomDialog dialog = new BottomDialog(activity, quitBinding.getRoot(), Gravity.CENTER);
            dialog.build();
            quitBinding.titleText.setText("主人你真的要离开我吗！");
            quitBinding.cancelButton.setText("我再看看");
            quitBinding.cancelButton.setOnClickListener(new MainDismissListener(this,dialog));
            quitBinding.confirmButton.setText("去意已决");
            quitBinding.confirmButton.setOnClickListener(new ExitClickListener(this,dialog));
            dialog.dialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Showing a dot records the current time under "dotTime"; hiding one leaves the stored time
     * unchanged.
     */
    public void setDotVisible(int tabIndex, boolean visible) {
        binding.bottomNavigation.setDotVisibility(tabIndex, visible ? View.VISIBLE : View.GONE);
        if (visible) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor params = activity.getSharedPreferences("dotTime", 0).edit();
            params.putLong("dotTime", currentTimeMillis);
            params.apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reverses the book-opening animation started by the OpenBookEvent handler when returning
        // from the reader.
        if (binding.openBookView.isOpened()) {
            binding.openBookView.startClose();
        }

        if (needReload) {
            if (AppState.userInfo != null) {
                needReload = false;
            }
        }
        // Applies a jump requested through event code 129 once, then clears the flag.
        if (hasPendingTab) {
            selectTab(pendingTab, pendingPage);
            hasPendingTab = false;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        AppUtils.showShortToast(activity, throwable.getMessage());
    }

    @Override
    public void onStringResult(Bean<String> bean) {
        // A new access token is written into the cached user and republished, and the observer
        // then persists the updated user to preferences.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            if (AppState.userInfo != null) {
                AppState.userInfo.setAccess_token(bean.getData());
                Bean<UserInfo> infoBean = new Bean<>();
                infoBean.setCode(200);
                infoBean.setData(AppState.userInfo);
                AppState.userId = AppState.userInfo.getId();
                AppState.accessToken = AppState.userInfo.getAccess_token();
                AppState.userInfoResult.setValue(infoBean);
            }
        }
    }

    @Override
    public void onUserLoaded2(Bean<UserInfo> bean) {

    }

    @Override
    public void onConfigLoaded(Bean<Config> configBean) {
        // The config is stored both in preferences and in AppState before the home fragment's drag
        // view is set up, so that setup can read it.
        if (configBean != null && configBean.getCode() == 200 && configBean.getData() != null) {
            AppUtils.putObjectPref(activity, "config", configBean.getData());
            AppState.appConfig = configBean.getData();
            homeFragment.initDragView();

            Version version = configBean.getData().getVersion();
            // A dialog appears only for a type above 0 and a version code greater than 46; type 2
            // makes it blocking.
            if (version != null && version.getType() > 0 && version.getVersionCode() > 46) {
                // 创建新版本对话框
                PercentInfoBinding percentBinding = PercentInfoBinding.inflate(getLayoutInflater());
                percentBinding.statusText.setText(version.getTitle());
                percentBinding.badgeText.setText(version.getSubtitle());
                percentBinding.timeText.setText(version.getContent());
                // setOnScrollChangeListener exists only from API 23, so older devices get a
                // non-scrolling text with no indicator.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    percentBinding.timeText.setMovementMethod(ScrollingMovementMethod.getInstance());
                    percentBinding.timeText.setOnScrollChangeListener(new TaskPresenter(this, percentBinding));
                    percentBinding.timeText.post(new ScrollIndicatorUpdater(this, percentBinding));
                }
                BottomDialog dialog = new BottomDialog(getActivity(), percentBinding.getRoot(), Gravity.CENTER);
                dialog.setFillParent(true, false);
                dialog.build();
                // 处理版本类型
                if (version.getType() == 2) {
                    // 强制升级模式
                    dialog.cancelable = false;
                    // Both the wrapper flag and the platform dialog are made non-cancelable, so
                    // back and outside taps cannot dismiss a forced update.
                    dialog.dialog.setCancelable(false);
                    percentBinding.subtitleText.setVisibility(View.GONE);
                    percentBinding.titleText.setVisibility(View.VISIBLE);
                    percentBinding.titleText.setOnClickListener(view -> {
                        AppUtils.recordUrl(activity, "https://at.umtrack.com/H1rauC");
                        Uri uri = Uri.parse("https://at.umtrack.com/H1rauC");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    });
                } else {
                    // 可选升级模式
                    percentBinding.titleText.setVisibility(View.GONE);
                    percentBinding.subtitleText.setOnClickListener(new MainDialogCloseListener(this,dialog));
                }
                // 设置下载按钮
                setupDownloadButton(dialog, percentBinding, version);
                dialog.dialog.show();
            }
        }
    }

    /**
     * Reuses an earlier download only if the file exists and its length matches
     * version.getApkSize(); otherwise any partial file is deleted and the button starts a fresh
     * download. For example, versionName 2.0 gives a name ending in -2.0.apk.
     */
    public final void setupDownloadButton(BottomDialog dialog, PercentInfoBinding percentBinding, Version version) {
        File filesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // When external storage is unavailable the path is null, and new File(null, name) then
        // resolves the name alone.
        String filePath = filesDir != null ? filesDir.getAbsolutePath() : null;
        String fileName = TextBuilder.start("qhmh-").append(version.getVersionName()).append(".apk").toString();
        File apkFile = new File(filePath, fileName);
        long length = apkFile.length();
        if (apkFile.exists() && length == version.getApkSize()) {
            // 文件已存在且完整
            percentBinding.subtitleText.setVisibility(View.GONE);
            percentBinding.countText.setText("已下载，立即安装");
            percentBinding.countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.installApk(getActivity(), apkFile);
                    // Only optional updates dismiss the dialog on install; a forced update keeps
                    // it open.
                    if (version.getType() != 2) {
                        dialog.dialog.dismiss();
                    }
                }
            });
        } else {
            // 文件不存在或不完整，重新下载
            AppUtils.deleteRecursive(apkFile.getAbsolutePath());
            percentBinding.countText.setText("立即升级");
            percentBinding.countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DownloadTracker tracker = new DownloadTracker(getActivity(), version.getUrl(), fileName);
                    tracker.filePath = filePath;
                    tracker.listener = new DownloadTracker.ProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            percentBinding.percentView.setPosition(progress);
                        }
                    };
                    // The DownloadManager request is built here from the tracker's url and title,
                    // while the tracker keeps the id, handler and receiver used for progress and
                    // completion.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(tracker.url));
                    request.setAllowedOverRoaming(false);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    request.setTitle(tracker.title);
                    request.setDescription("文件正在下载中......");
                    request.setVisibleInDownloadsUi(true);
                    File destFile;
                    if (tracker.filePath == null) {
                        destFile = new File(tracker.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), tracker.title);
                    } else {
                        destFile = new File(tracker.filePath, tracker.title);
                    }
                    request.setDestinationUri(Uri.fromFile(destFile));
                    // Replaced with the full destination path so the tracker refers to the APK
                    // file itself rather than its folder.
                    tracker.filePath = destFile.getAbsolutePath();
                    if (tracker.downloadManager == null) {
                        tracker.downloadManager = (DownloadManager) tracker.context.getSystemService(Context.DOWNLOAD_SERVICE);
                    }
                    if (tracker.downloadManager != null) {
                        // The buttons are swapped for the progress bar only when a listener
                        // exists, which is always true here because one was just assigned.
                        if (tracker.listener != null) {
                            percentBinding.subtitleText.setVisibility(View.GONE);
                            percentBinding.countText.setVisibility(View.GONE);
                            percentBinding.percentView.setVisibility(View.VISIBLE);
                        }
                        tracker.downloadId = tracker.downloadManager.enqueue(request);
                        // Progress polling starts half a second after enqueueing and feeds
                        // onProgress, which moves percentView.
                        tracker.handler.postDelayed(tracker.progressPoller, 500);
                    }
                    tracker.context.registerReceiver(tracker.completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
            });
        }
    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> bean) {
        // Only the first ad of a code-200 list is used: it is stored in AppState and its icon is
        // shown in an image dialog.
        if (bean != null) {
            if (bean.getCode() != 200) {
            } else {
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        AppState.adInfo = bean.getData().get(0);
                        String icon = bean.getData().get(0).getIcon();
                        BottomDialog dialog = new ImageDialog(activity, icon).dialog;
                        if (dialog != null) {
                            dialog.dialog.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> bean) {
        // A finished task triggers a user refresh through code 122 and schedules the next
        // unfinished timed task.
        if (bean != null && bean.getCode() == 200) {
            AppUtils.postEvent(new ResultHolder(122, null));
            startTaskTimer();
        }
    }

    /**
     * Picks the first unfinished item among task ids 6 to 9 from the cached task list and reports
     * it after 1000 * 60 * 15 ms, that is 900000 ms or fifteen minutes. Nothing is scheduled
     * without a user or a cached list.
     */
    public final void startTaskTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread; the 122 post then lets the main-thread
                // subscriber refresh the user.
                taskPresenter.finishTask(pendingTaskId);
                AppUtils.postEvent(new ResultHolder(122, null));
                this.cancel();
            }
        };
        List<Task.Item> taskList = AppUtils.getObjectPref(activity, "taskList", new TypeToken<List<Task.Item>>() {
        });
        if (AppState.userInfo != null && taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                Task.Item item = taskList.get(i);
                String taskId = item.getTask_id();
                // A TimerTask can only be scheduled once, so stop after the first match
                if (taskId.equals("6") && item.getComplete_status() == 0) {
                    pendingTaskId = taskId;
                    timer.schedule(task, 1000 * 60 * 15);
                    break;
                } else if (taskId.equals("7") && item.getComplete_status() == 0) {
                    pendingTaskId = taskId;
                    timer.schedule(task, 1000 * 60 * 15);
                    break;
                } else if (taskId.equals("8") && item.getComplete_status() == 0) {
                    pendingTaskId = taskId;
                    timer.schedule(task, 1000 * 60 * 15);
                    break;
                } else if (taskId.equals("9") && item.getComplete_status() == 0) {
                    pendingTaskId = taskId;
                    timer.schedule(task, 1000 * 60 * 15);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenBookEvent event) {
        // The listener is set before the animation starts, so the reader opens with this event's
        // comicId once the book animation completes.
        binding.openBookView.setOnOpenListener(new OpenBookView.OnOpenListener() {
            @Override
            public void onOpen() {
                Bundle bundle = new Bundle();
                bundle.putString("comicId", event.comicId);
                ActivityJumper.start(ComicReadActivityV2.class, bundle);
            }
        });
        binding.openBookView.startOpen(event.cover, event.width, event.height);
    }
}
