/*
 * Runs the welfare screen. It has a sign-in header with three states, two task lists (normal and
 * novice), rewarded video ads and reward dialogs. initViews gets three presenters and observes the
 * shared user info. bindListeners hooks up scrolling, pull-to-refresh and list clicks. Results
 * come back through the SignInCallback, TaskCallback and TaskFinishCallback methods and through
 * event-bus ResultHolder codes. The shared fields loginState, userInfo, signInInfo and
 * rewardVerified decide what the header shows and whether a finished video counts. welfareHost
 * chooses whether the host is cast to WelfareActivity or MainActivity.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.zendavik.comic.mvvm.model.bean.SignIn;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.view.activity.CategoryActivity;
import com.zendavik.comic.mvvm.view.activity.MainActivity;
import com.zendavik.comic.mvvm.view.activity.SafeActivity;
import com.zendavik.comic.mvvm.view.activity.SetUpEditActivity;
import com.zendavik.comic.mvvm.view.activity.WalletActivity;
import com.zendavik.comic.mvvm.view.activity.WelfareActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comic.module.databinding.DialogSignInBinding;
import app.ui.databinding.SpringScrollBinding;
import app.comic.main.databinding.TaskItemBinding;
import app.comic.contract.ActionCallback;
import app.comic.contract.SignInCallback;
import app.comic.contract.TaskCallback;
import app.comic.contract.TaskFinishCallback;
import app.comic.contract.TextResetListener;
import app.comic.presenter.FinishTaskPresenter;
import app.comic.presenter.SignInPresenter;
import app.comic.presenter.TaskPresenter;
import app.comic.adapter.TaskItemAdapter;
import app.comic.banner.MarketAppPicker;
import app.comic.banner.ShareDialog;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.BaseFragment;
import app.ui.dialog.BottomDialog;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;
import app.util.DateUtils;

/**
 * Also handles view clicks in onClick, because bindListeners registers this fragment as the click
 * listener of the header buttons.
 */
public class WelfareTaskFragment extends BaseFragment<SpringScrollBinding> implements SignInCallback,
        TaskCallback, TaskFinishCallback {
    /**
     * Header state: 0 means logged out, 1 means logged in but no sign-in data yet, and 2 means
     * signInInfo is loaded. Once the state is 2, the user-info observer no longer changes it. Only
     * event 107 sends it back to 0.
     */
    public int loginState;
    /**
     * Must be set through setWelfareHost before initViews runs. Every cast of activity is chosen
     * by this flag, so a value that does not match the real host throws ClassCastException at the
     * first cast.
     */
    public boolean welfareHost = false;
    public UserInfo userInfo;
    public TaskItemAdapter normalTaskAdapter;
    public TaskItemAdapter noviceTaskAdapter;
    public TextResetListener signInViewModel;
    public ActionCallback taskViewModel;
    public FinishTaskPresenter taskPresenter;
    /**
     * Set from outside through setSignInPending. onSignInLoaded and event 123 clear it, but only
     * while today's sign-in is still open (getTodaySign() == 0).
     */
    public boolean signInPending = false;
    public SignIn signInInfo;
    /**
     * Shown when normal task 4 is clicked.
     */
    public ShareDialog rewardHelper;
    /**
     * Novice task 8 reads its adapter and dialog directly. The picker dialog opens only when the
     * adapter has at least one item.
     */
    public MarketAppPicker videoAdHelper;

    public void setWelfareHost(boolean isInHost) {
        welfareHost = isInHost;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_v2;
    }

    @Override
    public void initViews() {
        // Inside WelfareActivity the tab bar starts hidden and the close and back buttons appear.
        // In MainActivity the tab bar starts shown. After that, the scroll listener in
        // bindListeners takes over.
        if (welfareHost) {
            ((WelfareActivity) activity).setTabBarShown(false);
            binding.close.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) activity).setTabBarShown(true);
        }
        // Both header bars get the status-bar top padding, so the scroll listener can cross-fade
        // them without the content jumping.
        AppUtils.setTopPadding(getContext(), binding.signIn1Bar);
        AppUtils.setTopPadding(getActivity(), binding.signIn2Bar);
        // 签到相关接口
        signInViewModel = AppUtils.getViewModel(this, SignInPresenter.class);
        // 任务列表相关接口
        taskViewModel = AppUtils.getViewModel(this, TaskPresenter.class);
        taskPresenter = AppUtils.getViewModel(this, FinishTaskPresenter.class);
        // On each user-info change, loginState becomes 0 or 1 from whether userInfo is null, and
        // onReset is called, the same call that pull-to-refresh makes. Both steps are skipped once
        // sign-in data has set the state to 2. The header is redrawn in every case.
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                Bean<UserInfo> result = (Bean<UserInfo>) data;
                userInfo = result.getData();
                if (loginState != 2) {
                    if (userInfo == null) {
                        loginState = 0;
                    } else {
                        loginState = 1;
                    }
                    signInViewModel.onReset();
                }
                refreshSignInView();
            }
        });
        // Both task sections stay hidden until onTasks receives a non-empty list for that section.
        binding.normalTaskView.setVisibility(View.GONE);
        binding.noviceTaskView.setVisibility(View.GONE);
        normalTaskAdapter = new TaskItemAdapter(activity);
        binding.taskListRv.setLayoutManager(new LinearLayoutManager(activity));
        binding.taskListRv.setAdapter(normalTaskAdapter);
        // Nested scrolling is turned off on both lists so the outer NestedScrollView does all the
        // scrolling and the lists scroll along with the page.
        binding.taskListRv.setNestedScrollingEnabled(false);
        noviceTaskAdapter = new TaskItemAdapter(activity);
        binding.bottomListRv.setLayoutManager(new LinearLayoutManager(activity));
        binding.bottomListRv.setAdapter(noviceTaskAdapter);
        binding.bottomListRv.setNestedScrollingEnabled(false);
        // Starts the first task load. Pull-to-refresh, onCount, onTaskFinished and several event
        // codes repeat this call.
        taskViewModel.onTrigger();
        // The helpers are created here, after the adapters, because the click listeners set in
        // bindListeners read them.
        rewardHelper = new ShareDialog(activity);
        videoAdHelper = new MarketAppPicker(activity);
    }

    @Override
    public void bindListeners() {
        binding.signIn1Bt.setOnClickListener(this);
        binding.signIn0Bt.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OutOfBoundsListener() {
            @Override
            public void onOffsetChanged(float offset) {
                if (offset > 0) {
                    float maxScale = 5.0f;
                    // Over-scroll zooms the banner linearly, up to 5x when the offset equals the
                    // layout height. Example: height 1000 and offset 250 gives 250/1000*4+1 = 2.0.
                    // Offsets of 0 or less leave the last scale in place.
                    float dragScale = offset / binding.springLayout.getHeight() * (maxScale - 1) + 1;
                    binding.welfareBanner.setScaleX(dragScale);
                    binding.welfareBanner.setScaleY(dragScale);
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                binding.welfareBanner.scrollTo(0, scrollY);
                // The banner scrolls with the page. The fade runs over the banner's bottom minus
                // the status bar and 80 dp. Example: bottom 800 px, status bar 60 px and 80 dp =
                // 240 px give a span of 500, so scrollY 250 gives alpha 0.5 for both bars.
                float currentAlpha = (scrollY * 1f) / (binding.welfareBanner.getBottom() - AppUtils.getStatusBarHeight(activity) -
                        AppUtils.dpToPx(activity, 80f));
                // Past the end of the span the ratio would exceed 1 (scrollY 600 gives 1.2), so it
                // is capped so the alphas stay between 0 and 1.
                if (currentAlpha > 1) currentAlpha = 1;
                binding.signIn2Bar.setAlpha(currentAlpha);
                binding.signIn1Bar.setAlpha(1 - currentAlpha);
                // The tab bar is shown only while the second bar is fully opaque and is hidden
                // otherwise. The isTabBarShown checks avoid calling setTabBarShown again on every
                // scroll step.
                if (currentAlpha == 1) {
                    if (!welfareHost) {
                        if (!((MainActivity) activity).isTabBarShown()) {
                            ((MainActivity) activity).setTabBarShown(true);
                        }
                    } else {
                        if (!((WelfareActivity) activity).isTabBarShown()) {
                            ((WelfareActivity) activity).setTabBarShown(true);
                        }
                    }
                } else {
                    if (!welfareHost) {
                        if (((MainActivity) activity).isTabBarShown()) {
                            ((MainActivity) activity).setTabBarShown(false);
                        }
                    } else {
                        if (((WelfareActivity) activity).isTabBarShown()) {
                            ((WelfareActivity) activity).setTabBarShown(false);
                        }
                    }
                }
            }
        });
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads both the sign-in data and the task list. Load-more does nothing.
                signInViewModel.onReset();
                taskViewModel.onTrigger();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Clicks on normal tasks. Logged-in users report the click first. Status 0 routes by task
        // id, status 1 opens the double-reward dialog, and any other status only reports.
        // Logged-out users report with a null id and get the login dialog.
        normalTaskAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<TaskItemBinding, Task.Item>() {
            @Override
            public void onItemClick(View v, TaskItemBinding viewHolder, Task.Item item, int position) {
                if (userInfo != null) {
                    AppUtils.reportMissionEvent(activity, userInfo.getId(), item.getTask_id(), item.getTitle());
                    if (item.getComplete_status() == 0) {
                        switch (item.getTask_id()) {
                            case "4":
                                rewardHelper.show();
                                break;
                            case "10":
                                ActivityJumper.start(WalletActivity.class);
                                break;
                            case "1":
                            case "2":
                            case "3":
                            case "6":
                            case "7":
                            case "8":
                            case "9":
                                // In MainActivity this goes back to the main screen and switches
                                // to the category tab (selectTab(0, 2)). Inside WelfareActivity
                                // there is no such tab, so CategoryActivity is opened instead.
                                if (!welfareHost) {
                                    //需要回到首页并切换到分类页
                                    ((MainActivity) activity).selectTab(0, 2);
                                } else {
                                    //直接进入分类页
                                    ActivityJumper.start(CategoryActivity.class);
                                }
                                break;
                            case "11":
                                if (!welfareHost) {
                                    //需要回到首页并切换到分类页
                                    ((MainActivity) activity).selectTab(0, 2);
                                } else {
                                    //直接进入分类页
                                    ActivityJumper.start(CategoryActivity.class);
                                }
                                break;
                            case "5":
                                // The button is disabled for 3000 ms so repeated taps cannot start
                                // several video loads. The Handler is created on the UI thread, so
                                // re-enabling also runs there.
                                v.setEnabled(false);//点击按钮之后设置不可点击
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.setEnabled(true);
                                    }
                                }, 3000);
                                // Type 0 means that only a verified reward finishes the task,
                                // through handleReward.
                                loadRewardAd(item.getTask_id(), 0);
                                break;
                        }
                    } else if (item.getComplete_status() == 1) {
                        showDoubleRewardDialog(item.getGold(), item.getTask_id());
                    }
                } else {
                    AppUtils.reportMissionEvent(activity, null, item.getTask_id(), item.getTitle());
                    AppUtils.showLoginDialog(activity);
                }
            }
        };
        // Clicks on novice tasks. Unlike the normal list, the event is reported after routing, and
        // only for status 0 or 1. Logged-out users get the login dialog without any report.
        noviceTaskAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<TaskItemBinding, Task.Item>() {
            @Override
            public void onItemClick(View v, TaskItemBinding viewHolder, Task.Item item, int position) {
                if (userInfo != null) {
                    if (item.getComplete_status() == 0) {
                        switch (item.getTask_id()) {
                            case "8":
                                if (videoAdHelper.appAdapter.getItemCount() > 0) {
                                    videoAdHelper.dialogHelper.dialog.show();
                                }
                                break;
                            case "20":
                                ActivityJumper.start(SafeActivity.class);
                                break;
                            case "21":
                                ActivityJumper.start(SetUpEditActivity.class);
                                break;
                        }
                        AppUtils.reportMissionEvent(activity, userInfo.getId(), item.getTask_id(), item.getTitle());
                    } else if (item.getComplete_status() == 1) {
                        showDoubleRewardDialog(item.getGold(), item.getTask_id());
                        AppUtils.reportMissionEvent(activity, userInfo.getId(), item.getTask_id(), item.getTitle());
                    }
                } else {
                    AppUtils.showLoginDialog(activity);
                }
            }
        };
    }

    /**
     * Loads one rewarded video and shows it. Every result goes through handleReward with the same
     * videoAdType and taskId. videoAdType chooses the placement id and how the result is handled:
     * 0 for normal task 5, 1 for a flagged task report, and 2 for sign-in.
     */
    public final void loadRewardAd(final String taskId, final int videoAdType) {
        KsLoadManager.RewardVideoAdListener listener = new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String s) {
                //错误回调
                handleReward(videoAdType, taskId);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                //广告加载回调
                if (list == null || list.size() <= 0) {
                    return;
                }
                // Only the first ad of the list is shown.
                KsRewardVideoAd videoAd = list.get(0);
                videoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        //广告被点击回调
                    }

                    @Override
                    public void onPageDismiss() {
                        //广告关闭回调
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        //视频播放失败
                        handleReward(videoAdType, taskId);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        //视频播放结束
                    }

                    @Override
                    public void onVideoSkipToEnd(long l) {
                        //视频跳过回调
                    }

                    @Override
                    public void onVideoPlayStart() {
                        //视频开始回调
                    }

                    @Override
                    public void onRewardVerify() {
                        //达到激励回调条件
                        rewardVerified = true;
                        // The flag must be set before handleReward, which reads it and then clears
                        // it.
                        handleReward(videoAdType, taskId);
                    }

                    @Override
                    public void onRewardStepVerify(int i, int i1) {
                    }
                });
                videoAd.showRewardVideoAd(activity, null);
            }
        };

        // Any videoAdType other than 0 to 2 keeps this default, which is the same as type 0.
        long posId = 7411000152L;
        switch (videoAdType) {
            case 0:
                posId = 7411000152L;
                break;
            case 1:
                posId = 7411000153L;
                break;
            case 2:
                posId = 7411000151L;
                break;
        }
        KsScene scene = new KsScene.Builder(posId).build();
        // The load manager is fetched once and kept in a static field shared with other callers of
        // AppUtils.
        if (AppUtils.adLoadManager == null) {
            AppUtils.adLoadManager = KsAdSDK.getLoadManager();
        }
        AppUtils.adLoadManager.loadRewardVideoAd(scene, listener);
    }

    /**
     * Type 0 finishes the task only when the reward was verified, then clears the flag. Types 1
     * and 2 report the flag as "1" or "0". The flag is cleared after every type, so a later video
     * that fails is not taken as verified.
     */
    public final void handleReward(int videoAdType, String taskId) {
        switch (videoAdType) {
            case 0:
                if (rewardVerified) {
                    taskPresenter.finishTask(taskId);
                    rewardVerified = false;
                }
                break;
            case 1:
                taskViewModel.onTrigger(taskId, rewardVerified ? "1" : "0");
                break;
            case 2:
                signInViewModel.onText(rewardVerified ? "1" : "0");
                break;
        }
        rewardVerified = false;
    }

    /**
     * Redraws the header from loginState. Logged out shows signIn1View. States 1 and 2 show
     * signIn0View, but only while userInfo is set. Only state 2 fills in the day count, score,
     * next reward and button style.
     */
    public final void refreshSignInView() {
        switch (loginState) {
            case 0:
                binding.signIn0View.setVisibility(View.GONE);
                binding.signIn1View.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (userInfo != null) {
                    binding.signIn0View.setVisibility(View.VISIBLE);
                    binding.signIn1View.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (userInfo != null) {
                    binding.signIn0View.setVisibility(View.VISIBLE);
                    binding.signIn1View.setVisibility(View.GONE);
                    // signInInfo is set by onSignInLoaded together with state 2, so it is present
                    // here. The one way back out of state 2 is event 107.
                    String signTime = "您已连续签到" + signInInfo.getDays() + "天";
                    binding.signedDays.setText(signTime);
                    binding.score.setText(String.valueOf(userInfo.getScore()));
                    String nextScore = "连续签到最高可获得6666金币";
                    // After today's sign-in, the entry at index days of the score list is shown as
                    // tomorrow's reward, limited to the last entry. Example: a list of 7 and days
                    // 3 shows entry 3, and days 9 is limited to entry 6. Otherwise the fixed
                    // maximum text stays.
                    if (signInInfo.getTodaySign() == 1 && signInInfo.getScore_list() != null && signInInfo.getScore_list().size() > 0) {
                        int index = signInInfo.getDays();
                        if (index >= signInInfo.getScore_list().size()) {
                            index = signInInfo.getScore_list().size() - 1;
                        }
                        nextScore = "明天签到将获得" + signInInfo.getScore_list().get(index) + "金币";
                    }
                    binding.nextScoreTips.setText(nextScore);
                    binding.signIn1Bt.setText(signInInfo.getTodaySign() == 1 ? "已签到" : "立即签到");
                    // Both branches of the first ternary pass activity. Only the color changes:
                    // disabled text once signed, white before.
                    binding.signIn1Bt.setTextColor(ContextCompat.getColor(signInInfo.getTodaySign() == 1 ?
                            activity : activity, signInInfo.getTodaySign() == 1 ?
                            R.color.text_disabled : R.color.white));
                    binding.signIn1Bt.setBackgroundResource(signInInfo.getTodaySign() == 1 ?
                            R.drawable.bg_button_done : R.drawable.bg_button_enabled);
                }
                break;
        }
    }


    @Override
    public void onError(Throwable t) {

    }

    /**
     * Set only by onRewardVerify and cleared at the end of every handleReward call, so it is true
     * only between those two steps.
     */
    public boolean rewardVerified = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                if (userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                }
                break;
            case R.id.tv2:
                // The sign-in dialog opens only when sign-in data is loaded and today is not
                // signed yet.
                if (signInInfo != null && signInInfo.getTodaySign() == 0) {
                    String userId = userInfo.getId();
                    if (userId == null) {
                        userId = "Unknow";
                    }
                    //友盟统计
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("userId", userId);
                    map.put("time", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
                    // Sends analytics event a011 with the user id, or "Unknow", and the current
                    // time.
                    MobclickAgent.onEventObject(activity, "a011", map);

                    SignIn signInfo = signInInfo;

                    DialogSignInBinding binding = DialogSignInBinding.inflate(getLayoutInflater());
                    BottomDialog popupWindow = new BottomDialog(activity, binding.rootLayout, Gravity.CENTER);
                    popupWindow.build();
                    // The dialog is made non-cancelable both on the platform dialog and on the
                    // BottomDialog flag. It is closed only through its two listeners, which
                    // receive this fragment and the dialog.
                    popupWindow.dialog.setCancelable(false);
                    popupWindow.cancelable = false;
                    binding.score.setText("x" + signInfo.getCurrentScore());
                    binding.closeDialog.setOnClickListener(new DismissAndResetListener(this, popupWindow));
                    binding.springImage.reset();
                    binding.springImage.setDrag(true);
                    binding.signContinue.setOnClickListener(new DialogActionListener(this, popupWindow));
                    String signedDays = signInfo.getDays() + "天";
                    String nextScore = signInfo.getNextScore() + "金币";
                    String tips = "连续签到" + signedDays + "，明天续签得" + nextScore + "加油鸭~";
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(tips);
                    // Each highlight span starts at the first occurrence of its text. Example:
                    // days 3 and next score 20 give "连续签到3天，明天续签得20金币加油鸭~". "3天" runs from 4 to 6
                    // and "20金币" from 12 to 16.
                    int signedDaysStart = spannableStringBuilder.toString().indexOf(signedDays);
                    int signedDaysEnd = signedDaysStart + signedDays.length();
                    int nextScoreStart = spannableStringBuilder.toString().indexOf(nextScore);
                    int nextScoreEnd = nextScoreStart + nextScore.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.welfare_highlight)), signedDaysStart, signedDaysEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.welfare_highlight)), nextScoreStart, nextScoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.signInTips.setText(spannableStringBuilder);
                    popupWindow.dialog.show();
                }
                break;
            case R.id.image_middle:
            case R.id.back_button:
                activity.finish();
                break;
        }
    }

    @Override
    public void onSignInLoaded(Bean<SignIn> checkInBean) {
        if (checkInBean != null && checkInBean.getCode() == 200 && checkInBean.getData() != null) {
            signInInfo = checkInBean.getData();
            // A valid response always moves the header to state 2, so later user-info changes stop
            // resetting loginState.
            loginState = 2;
            refreshSignInView();
            if (signInPending && signInInfo.getTodaySign() == 0) {
                signInPending = false;
            }
        }
    }

    @Override
    public void onSignInResult(Bean<SignIn> result) {
        if (result != null) {
            // The sign-in data is reset for any non-null response, so the header follows the
            // server even when signing in failed.
            signInViewModel.onReset();
            if (result.getCode() == 200 && result.getData() != null) {
                //友盟统计
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("userId", userInfo.getId());
                map.put("time", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
                // On success, sends analytics event a012, shows the reward toast and posts event
                // 112.
                MobclickAgent.onEventObject(activity, "a012", map);
                AppUtils.showShortToast((Context) activity, "你的金币奖励已经到账了呦~");
                AppUtils.postEvent(new ResultHolder(112, null));
            }
        }
    }

    @Override
    public void onTasks(Bean<Task> taskBean) {
        if (taskBean != null && taskBean.getCode() == 200 && taskBean.getData() != null) {
            List<Task.Item> items = taskBean.getData().getNormal();
            if (items != null && items.size() > 0) {
                List<Task.Item> data = new ArrayList<>();
                //过滤掉开关关闭后的广告
                for (Task.Item item : items) {
                    // Tasks 4 and 1 are kept only when ads are on globally and their own display
                    // flag is 1. Every other task is always kept.
                    switch (item.getTask_id()) {
                        case "4":
                            if (AppState.appConfig.getAdStatus() == 1
                                    && AppState.appConfig.getAdDisplay().getAd945684945() == 1) {
                                data.add(item);
                            }
                            break;
                        case "1":
                            if (AppState.appConfig.getAdStatus() == 1
                                    && AppState.appConfig.getAdDisplay().getAd946030584() == 1) {
                                data.add(item);
                            }
                            break;
                        default:
                            data.add(item);
                            break;
                    }
                }
                normalTaskAdapter.items.clear();
                normalTaskAdapter.items.addAll(data);
                normalTaskAdapter.notifyDataSetChanged();
                // 检查是否完成了全部任务
                boolean allFinished = true;
                for (int i = 0; i < data.size(); i++) {
                    Task.Item item = data.get(i);
                    if (!item.getTask_id().equals("11")) {
                        if (item.getComplete_status() == 0) {
                            allFinished = false;
                            break;
                        }
                    }
                }
                if (allFinished) {
                    taskPresenter.finishTask("11");
                }
                if (!welfareHost) {
                    updateTaskBadge(data);
                }
                // The filtered normal list is also stored under the "taskList" preference.
                AppUtils.putObjectPref(activity, "taskList", data);
                binding.normalTaskView.setVisibility(View.VISIBLE);
            }
            List<Task.Item> items1 = taskBean.getData().getNovice();
            if (items1 != null && items1.size() > 0) {
                noviceTaskAdapter.items.clear();
                noviceTaskAdapter.items.addAll(items1);
                noviceTaskAdapter.notifyDataSetChanged();
                binding.noviceTaskView.setVisibility(View.VISIBLE);
                if (!welfareHost) {
                    // This call runs after the one for the normal list, so when both lists are
                    // non-empty, the novice list decides the dot.
                    updateTaskBadge(items1);
                }
            }
        }
    }

    @Override
    public void onCount(Bean<Integer> bean) {
        // A valid count response shows the reward toast, posts event 122 and reloads the tasks.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            AppUtils.showShortToast((Context) activity, "你的金币奖励已经到账了呦~");
            AppUtils.postEvent(new ResultHolder(122, null));
            taskViewModel.onTrigger();
        }
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> data) {
        if (data != null && data.getCode() == 200) {
            // A 200 response is expected to carry data. Finishing video task 5 also sends the
            // flagged call onTrigger("5", "0") before the full reload.
            if (data.getData().getTaskId().equals("5")) {
                taskViewModel.onTrigger("5", "0");
            }
            taskViewModel.onTrigger();
        }
    }

    /**
     * Shows dot 2 on MainActivity as soon as an item has status 1, and hides it after each item
     * that does not. The result is shown if any item has status 1 and hidden if none does. An
     * empty list leaves the dot unchanged.
     */
    public final void updateTaskBadge(List<Task.Item> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getComplete_status() == 1) {
                ((MainActivity) activity).setDotVisible(2, true);
                return;
            }
            ((MainActivity) activity).setDotVisible(2, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // 107 reloads tasks and resets the header to logged out. The listed codes only reload
        // tasks, 118 finishes task 4 and 121 task 8.
        switch (holder.code) {
            case 107:
                taskViewModel.onTrigger();
                //回退为尚未签到
                loginState = 0;
                refreshSignInView();
                break;
            case 103:
            case 111:
            case 117:
            case 119:
            case 122:
                //刷新任务列表
                taskViewModel.onTrigger();
                break;
            case 118:
                taskPresenter.finishTask("4");
                break;
            case 121:
                // The app store was opened from novice task 8 (MarketAppPicker).
                taskPresenter.finishTask("8");
                break;
            case 123:
                // Event 123 clears the pending sign-in only while today is still unsigned, the
                // same rule as onSignInLoaded.
                if (signInPending) {
                    if (signInInfo != null && signInInfo.getTodaySign() == 0) {
                        signInPending = false;
                    }
                }
                break;
        }
    }

    /**
     * Opens the sign-in dialog layout as a double-reward offer for a task. It shows the task's
     * gold as "x" + score. Both buttons get the task id, and the dialog can only be closed through
     * them.
     */
    public void showDoubleRewardDialog(String score, String taskId) {
        DialogSignInBinding binding = DialogSignInBinding.inflate(getLayoutInflater());
        BottomDialog popupWindow = new BottomDialog(activity, binding.rootLayout, Gravity.CENTER);
        popupWindow.build();
        popupWindow.dialog.setCancelable(false);
        popupWindow.cancelable = false;
        binding.score.setText("x" + score);
        binding.springImage.reset();
        binding.springImage.setDrag(true);
        binding.signInTips.setText("点击翻倍领取即可获得双倍奖励呦~~");
        binding.closeDialog.setOnClickListener(new ConfirmClickListener(this, popupWindow, taskId));
        binding.signContinue.setOnClickListener(new DialogStringActionListener(this, popupWindow, taskId));
        popupWindow.dialog.show();
    }

    public void setSignInPending(boolean signInPending) {
        this.signInPending = signInPending;
    }

}
