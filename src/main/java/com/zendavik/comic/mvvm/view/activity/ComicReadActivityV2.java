/*
 * Runs the full-screen comic reader. It first resolves the comic and its chapter list from intent
 * extras, from AppState or through presenter requests, then shows chapter pages in a vertical
 * RecyclerView that can replace its content with one chapter, prepend a chapter before it or
 * append one after it. Results come back through the callback interfaces the activity implements.
 * readPositions maps each loaded chapter id to the adapter index of its first page, which keeps
 * the seek bar and inserted chapters aligned. Chapters that need access go through
 * checkChapterAccess, which shows a login prompt, a coin purchase sheet or a reward-video unlock.
 * setupReader must run before most other methods, because it creates chapterNavigator,
 * chapterAdapter, layoutManager and readPositions.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import app.ui.dialog.BottomDialog;
import app.util.helper.ActivityJumper;
import app.util.DateUtils;
import app.util.helper.JsonHelper;
import app.util.helper.StringUtils;
import app.mvp.registry.RequestObserver;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.ResultCallback;
import app.util.holder.ResultHolder;
import app.auth.sdk.util.AppUtils;
import app.core.util.text.TextBuilder;

import app.ui.state.AppState;
import app.ui.databinding.ComicReaderBinding2;
import app.ui.databinding.ShelfItemBinding;
import app.ui.databinding.ReadSettingBinding;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.PopupBinding;
import app.ui.databinding.CardBannerBinding;
import app.ui.databinding.ImageBinding;
import com.comic.app.databinding.LoadingToastBinding;
import app.comic.contract.ComicStringCallback;
import app.comic.contract.ChapterCallback;
import app.comic.contract.StringResultCallback;
import app.comic.contract.AnyBeanCallback;
import app.comic.contract.BeanUpdateCallback;
import app.comic.contract.UserCallback;
import app.comic.contract.TaskFinishCallback;
import app.comic.contract.TaskCallback;
import app.comic.contract.TextCallback;
import app.comic.contract.ActionCallback;
import app.comic.contract.TextEventListener;
import app.comic.contract.TripleTextCallback;
import app.comic.contract.StringActionListener;
import app.comic.presenter.ChapterPresenter;
import app.comic.presenter.LoginPresenter;
import app.comic.presenter.InfoPresenter;
import app.comic.presenter.FinishTaskPresenter;
import app.comic.presenter.FollowPresenter;
import app.comic.presenter.TaskPresenter;
import app.comic.presenter.ComicDetailPresenter2;
import app.comic.presenter.ComicDetailPresenter;
import app.comic.mvvm.listener.ComicReadLoadRunnable;
import app.comic.mvvm.listener.BrightnessSeekBarListener;
import app.comic.mvvm.listener.ComicReadFeedAdListener;
import app.comic.mvvm.listener.ComicRewardVideoAdListener;
import app.comic.mvvm.listener.ReadDialogDismissListener;
import app.comic.mvvm.listener.ChapterLoadRunnable;
import app.comic.mvvm.listener.ReadBarHideTask;
import app.comic.mvvm.listener.BrightnessToggleListener;
import app.comic.mvvm.listener.ReadScrollListener;
import app.comic.mvvm.listener.NightModeClickListener;
import app.comic.mvvm.listener.ReadCancelListener;
import app.comic.mvvm.listener.ReadMenuClickListener;
import app.comic.mvvm.listener.ComicReadRefreshListener;
import app.comic.mvvm.listener.ComicReadGestureListener;
import app.comic.mvvm.listener.ComicReadDialogHolder;
import com.comic.app.mvp.view.anim.ToastDismissListener;
import app.keyboard.KeyboardWatcher;
import app.comic.banner.ChapterPanel;
import app.comic.banner.ShareDialog;
import app.comic.banner.CenteredImageSpan;
import app.comic.adapter.ContentAdapter;
import app.network.api.ComicInfoService;

public class ComicReadActivityV2 extends BaseBindingActivity<ComicReaderBinding2> implements ComicStringCallback, ChapterCallback, StringResultCallback, AnyBeanCallback, BeanUpdateCallback, UserCallback, TaskFinishCallback, TaskCallback {
    /**
     * Read from the extras in onCreate; when true, both onCreate and finish apply the
     * fade-in/fade-out transition.
     */
    public boolean fade;
    /**
     * lastChapterId starts empty so the first updateChapterView always treats its chapter as new;
     * setting it back to "" forces the next update to save history and preload again.
     */
    public String comicId, chapterId, lastChapterId = "";
    public Comic comic;
    /**
     * Chapter being opened, bought or unlocked; setupReader, jumpToChapter and showUnlockDialog
     * set it, and onUnlockTypeSelected acts on it.
     */
    public ChapterList currentChapter;
    public ChapterPanel chapterNavigator;
    public ShelfItemBinding buyDialogBinding;
    public ChapterDetails.Content currentContent;
    public UserInfo userInfo;
    /**
     * Chapter id to the adapter index of that chapter's first page. A chapter that is already a
     * key is never inserted a second time. Prepending a chapter shifts every existing value by the
     * number of inserted pages.
     */
    public Map<String, Integer> readPositions;
    public ContentAdapter chapterAdapter;
    public LinearLayoutManager layoutManager;
    public List<ChapterList> chapters;
    /**
     * autoBuy mirrors the user's auto_buy flag and is toggled in the purchase sheet, which also
     * sets autoBuyChanged; showDoubleReward makes onResume show the reward dialog;
     * finishTaskPending gates the follow-up call in onTaskFinished.
     */
    public boolean autoBuy, toolbarVisible, nightModeOn, showDoubleReward, autoBuyChanged, rewardAvailable = true, finishTaskPending = false;
    public DtoComicHistory history;
    /**
     * brightness is a 0 to 255 value matching the brightness bar's max; brightnessMode 1 applies
     * it to the window; unlockCount counts how many times the purchase sheet has been opened;
     * seekProgress is the 0-based page picked on the progress bar.
     */
    public int brightness, brightnessMode, unlockCount, pendingPosition, seekProgress;
    /**
     * Together with a logged-in user and an unfollowed comic, this makes the back button and back
     * key show the follow dialog instead of closing.
     */
    public boolean showFollowPrompt;
    public AnimatorSet animatorSet;
    public String commentText;
    public ReadSettingBinding unlockBinding;
    public ShareDialog dialogHelper;
    public TextCallback infoPresenter;
    public StringActionListener readPresenter;
    /**
     * Each dialog is built lazily the first time it is needed and then reused, so its listeners
     * are attached once.
     */
    public BottomDialog loginDialog, bottomDialog, unlockDialog;
    public TextEventListener favoritePresenter;
    public TripleTextCallback commentPresenter;
    public ComicDetailPresenter scorePresenter;
    public LoginPresenter rewardPresenter;
    public FinishTaskPresenter unlockPresenter;
    public ActionCallback taskPresenter;
    /**
     * The main toolbar starts visible and the two extra panels start hidden; each flag stops its
     * show or hide animation from running twice in a row.
     */
    public boolean toolbarShown = true, bottomBarShown = false, topBarShown = false;

    /**
     * Runs at setup. It registers the user-info observer, reads the extras, obtains the presenters
     * and then picks one of three start paths, depending on what the extras and AppState already
     * supplied.
     */
    @Override
    public void initView() {
        AppUtils.setTopPadding(getActivity(), binding.adContainer);
        setImmersive(true);

        // Finishes every other live instance of this reader, so only the newest one stays open.
        for (Activity activity : ActivityJumper.activities) {
            if (!activity.isFinishing() && activity != this && activity.getClass() == ComicReadActivityV2.class) {
                activity.finish();
            }
        }

        // Gives each opened reader a fresh chapter details cache instead of keeping entries from
        // an earlier comic.
        AppState.chapterDetailsCache = new HashMap<>();

        // Runs on each user-info update. While the purchase sheet is open, a user with isvip above
        // 1 gets fling load-more, neighbour preloading and the sheet closed. Any other user gets
        // the sheet shown again for the pending chapter.
        AppState.userInfoResult.observe(this, data -> {
            Bean<UserInfo> bean = (Bean<UserInfo>) data;
            userInfo = bean.getData();
            if (userInfo != null && bottomDialog != null && bottomDialog.isShowing()) {
                if (userInfo.getIsvip() > 1) {
                    binding.bounceLayout.setFlingLoadMoreEnable(true);
                    // Clearing lastChapterId makes the next updateChapterView treat the current
                    // chapter as new.
                    lastChapterId = "";
                    preloadChapters();
                    chapterNavigator.getAdapter().notifyDataSetChanged();
                    bottomDialog.dialog.dismiss();
                } else {
                    binding.bounceLayout.setFlingLoadMoreEnable(false);
                    showUnlockDialog(currentChapter, pendingPosition);
                }
            }

            // Logged out users have auto-buy off and are reported with a null user id. Users with
            // isvip above 1 send analytics event a003 with comic, user, level and a timestamp.
            // Everyone else is reported with their user id.
            if (userInfo == null) {
                autoBuy = false;

                AppUtils.reportComicClickEvent(activity, (String) null, comicId);
            } else {
                autoBuy = userInfo.getAuto_buy() == 1;
                if (userInfo.getIsvip() > 1) {
                    String userId = userInfo.getId();
                    int vipLevel = userInfo.getIsvip();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("comicsId", comicId);
                    map.put("userId", userId);
                    map.put("VipLevel", vipLevel);
                    map.put("time", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
                    MobclickAgent.onEventObject(activity, "a003", map);
                } else {
                    AppUtils.reportComicClickEvent(activity, userInfo.getId(), comicId);
                }
            }

            // chapterNavigator exists only after setupReader; the refresh lets the chapter rows
            // show the new user's lock state.
            if (chapterNavigator != null)
                chapterNavigator.getAdapter().notifyDataSetChanged();
            setupAd();
        });

        // Extras carry comicId, chapterId and an optional comic as JSON.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            comicId = bundle.getString("comicId");
            chapterId = bundle.getString("chapterId");

            String comicJson = bundle.getString("comic");
            if (comicJson != null) {
                comic = JsonHelper.gson.fromJson(comicJson, new TypeToken<Comic>() {
                }.getType());
            }

            // The chapter list handed over through AppState is taken once and cleared, so a later
            // reader does not pick up a stale list.
            if (AppState.chapterList != null) {
                chapters = AppState.chapterList;
                AppState.chapterList = null;
            }
        }

        infoPresenter = AppUtils.getPresenter(this, ComicDetailPresenter2.class);
        readPresenter = AppUtils.getPresenter(this, ChapterPresenter.class);
        favoritePresenter = AppUtils.getPresenter(this, FollowPresenter.class);
        commentPresenter = AppUtils.getPresenter(this, InfoPresenter.class);
        scorePresenter = AppUtils.getPresenter(this, ComicDetailPresenter.class);
        rewardPresenter = AppUtils.getPresenter(this, LoginPresenter.class);
        unlockPresenter = AppUtils.getPresenter(this, FinishTaskPresenter.class);
        taskPresenter = AppUtils.getPresenter(this, TaskPresenter.class);

        // Without a comic, it is fetched by id; onComicLoaded then calls onPrimary. With a comic
        // but no chapters, onPrimary runs at once, and onStringLoaded2 parses the list and calls
        // setupReader. With both, the reader is built immediately and the catalog button is
        // hidden.
        if (comic == null) {
            binding.catalogButton.setVisibility(View.VISIBLE);
            infoPresenter.onSecondary(comicId);
        } else if (chapters == null) {
            binding.catalogButton.setVisibility(View.VISIBLE);
            infoPresenter.onPrimary(comic.getId());
        } else {
            binding.catalogButton.setVisibility(View.GONE);
            readPresenter.onEvent("2", 1);

            setupReader();
        }

        dialogHelper = new ShareDialog(activity);
        // The settings button stays hidden for good once the "mask" preference has been written by
        // the settings_button click.
        binding.settingsButton.setVisibility(AppUtils.getBooleanPref(activity, ComicReadActivityV2.class.getName() + "mask") ? View.GONE : View.VISIBLE);
    }

    /**
     * Wires click handlers for the toolbar, the seek bar, the title-bar touch handler and a
     * keyboard watcher for the comment input.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        binding.iconView.setOnClickListener(this);
        binding.catalogButton.setOnClickListener(this);
        binding.nightModeButton.setOnClickListener(this);

        binding.settingsPanel.setOnClickListener(this);
        binding.progressPanel.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.toolbarBottom.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);
        // A tap on the page list brings the toolbars back.
        binding.pageList.setOnClickListener(v -> showControls());
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label is 1-based while progress is 0-based; for example progress 4 in a
                // 20-page chapter shows "5/20".
                ComicReadActivityV2.this.seekProgress = progress;
                if (currentContent != null) {
                    String position = progress + 1 + "/" + currentContent.getCount();
                    binding.timeText.setText(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, it jumps to the chapter's first adapter index plus the chosen page;
                // if the chapter starts at index 30 and progress is 4, it scrolls to 34. Nothing
                // moves if the chapter id has no entry in readPositions.
                if (currentContent != null) {
                    Integer position = readPositions.get(currentContent.getId());
                    if (position != null) {
                        layoutManager.scrollToPosition(position + seekProgress);
                    }
                }
            }
        });
        binding.brightnessPanel.setOnClickListener(this);
        binding.pageNumber.setOnClickListener(this);
        // While the keyboard is up (toolbarVisible), a touch down on the title bar hides it and
        // consumes the event.
        binding.titleBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (toolbarVisible) {
                        AppUtils.hideSoftInput(binding.pageInput);
                        return true;
                    }
                }
                return false;
            }
        });

        // When the keyboard shows, contentFrame slides back to 0 and the divider fades in. When it
        // hides, contentFrame slides down by its own height. toolbarVisible follows the keyboard
        // state for the title-bar touch handler.
        KeyboardWatcher watcher = new KeyboardWatcher(activity, binding.titleBar);
        KeyboardWatcher.KeyboardListener keyboardListener = new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                binding.contentFrame.animate().translationY(0).setDuration(300).start();
                binding.divider.animate().alpha(1.0f).start();
                toolbarVisible = true;
            }

            @Override
            public void onKeyboardHidden() {
                binding.contentFrame.animate().translationY(binding.contentFrame.getHeight()).setDuration(300).start();
                binding.divider.animate().alpha(0.0f).start();
                toolbarVisible = false;
            }
        };

        watcher.listeners.add(keyboardListener);
        binding.batteryText.setOnClickListener(this);
    }

    /**
     * Handles clicks on every view registered in initData. Entries that use chapterNavigator first
     * check that chapters is set, because setupReader creates the navigator only once the list
     * exists.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prev_chapter_button:
                // Previous and next look up the neighbour and its navigator index, then load it
                // through jumpToChapter; at either end of the list only a toast is shown.
                ChapterList previousChapter = chapterNavigator.getPreviousChapter();
                if (previousChapter != null) {
                    jumpToChapter(previousChapter, chapterNavigator.indexOfChapter(previousChapter.getChapter_id()));
                } else {
                    AppUtils.showLongToastWithAppContext("到顶啦~前面什么都没有了咯～");
                }
                break;
            case R.id.next_chapter_button:
                ChapterList nextChapter = chapterNavigator.getNextChapter();
                if (nextChapter != null) {
                    jumpToChapter(nextChapter, chapterNavigator.indexOfChapter(nextChapter.getChapter_id()));
                } else {
                    AppUtils.showLongToastWithAppContext("哎呀~已经到底了哦～");
                }
                break;
            case R.id.catalog_button:
                Bundle detailsBundle = new Bundle();
                detailsBundle.putString("id", comicId);
                ActivityJumper.start(ComicDetailsActivity.class, detailsBundle);
                break;
            case R.id.reader_back_button:
                // Uses the same condition as onKeyDown, so the on-screen back button and the back
                // key both offer the follow dialog before closing.
                if (userInfo != null && comic != null && comic.getIsFollow() == 0 && showFollowPrompt) {
                    showFollowDialog();
                } else {
                    finish();
                }
                break;
            // Hides the main bars, then slides rootLayout up by its own height once; topBarShown
            // blocks a repeat, and hideTopBar reverses the slide.
            case R.id.toolbar_bottom:
                if (chapters != null) {
                    hideBars();

                    if (!topBarShown) {
                        topBarShown = true;
                        binding.rootLayout.animate().translationY(-binding.rootLayout.getHeight()).alpha(1.0F).start();
                    }
                }
                break;
            // Opens the chapter list panel after hiding the bars.
            case R.id.settings_panel:
                if (chapters != null) {
                    hideBars();
                    chapterNavigator.show();
                }
                break;

            case R.id.night_mode_button:
                if (chapters != null) {
                    hideBars();

                    dialogHelper.show();
                }
                break;

            case R.id.progress_panel:
                if (chapters != null) {
                    hideBars();

                    if (!bottomBarShown) {
                        bottomBarShown = true;
                        binding.loadingFrame.animate().translationY(-this.binding.loadingFrame.getHeight()).alpha(1.0F).start();
                    }
                }
                break;
            case R.id.brightness_panel:
                AppUtils.showLongToastWithAppContext("哎呀，这部漫画不支持切换手势喔～");
                break;
            // Hides the settings button and stores the "mask" preference so initView keeps it
            // hidden on later opens.
            case R.id.settings_button:
                binding.settingsButton.setVisibility(View.GONE);
                AppUtils.putBooleanPref(activity, ComicReadActivityV2.class.getName() + "mask", true);
                if (chapters != null) {
                    hideBars();
                }
                break;
            // Logged-in users get the keyboard on the comment input; others get the login dialog.
            case R.id.page_number:
                if (userInfo != null) {
                    AppUtils.showSoftInput(binding.pageInput);
                } else {
                    AppUtils.showLoginDialog(activity);
                }
                break;
            // Sends the trimmed input as a comment on the current chapter. commentText is kept so
            // onResult can put the text back if sending fails. Empty input only shows a toast.
            case R.id.subtitle_text:
                if (currentContent == null) break;
                commentText = binding.pageInput.getText().toString().trim();
                if (!commentText.equals("")) {
                    commentPresenter.onEvent(comicId, currentContent.getId(), commentText);
                    binding.pageInput.setText("");
                    AppUtils.hideSoftInput(binding.pageInput);
                } else {
                    AppUtils.showShortToastWithAppContext("评论不能为空");
                }
                break;
        }
    }

    /**
     * Replaces the whole list with one chapter. readPositions is reset to just that chapter at
     * index 0. Code 200 restores the saved page when the history points at this chapter. Code 301
     * still shows the pages from index 0, then asks the reader to log in or unlock.
     */
    @Override
    public void onChapterLoaded(Bean<ChapterDetails> bean) {
        List<ChapterDetails.Content> contents;

        if (bean != null) {
            if (bean.getCode() == 200 && bean.getData() != null) {
                contents = prepareContent(bean.getData());
                if (contents != null) {
                    readPositions.clear();
                    readPositions.put(bean.getData().getChapter_id(), 0);

                    chapterAdapter.items.clear();
                    chapterAdapter.items.addAll(contents);
                    chapterAdapter.notifyDataSetChanged();

                    int position = 0;
                    // The saved page is used only when history refers to this same chapter; a
                    // position outside the page list leaves the scroll at the top.
                    if (history != null && bean.getData().getChapter_id().equals(history.getChapterId())) {
                        position = history.getChapterPosition();
                    }

                    if (position >= 0 && position < contents.size()) {
                        layoutManager.scrollToPosition(position);
                    }

                    // Users with isvip above 1, except level 9, have neighbour chapters preloaded
                    // once the view is updated.
                    if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
                        updateChapterView(position, true);
                    } else {
                        updateChapterView(position, false);
                    }
                }
            } else if (bean.getCode() == 301 && bean.getData() != null) {
                // Code 301 follows the same fill steps but never preloads, and shows a login or
                // unlock prompt afterwards.
                contents = prepareContent(bean.getData());
                if (contents != null) {
                    readPositions.clear();
                    readPositions.put(bean.getData().getChapter_id(), 0);

                    chapterAdapter.items.clear();
                    chapterAdapter.items.addAll(contents);
                    chapterAdapter.notifyDataSetChanged();
                    layoutManager.scrollToPosition(0);
                    updateChapterView(0, false);
                    if (userInfo == null) {
                        AppUtils.showLoginDialog(activity);
                    } else {
                        showUnlockDialog(currentChapter, 0);
                    }
                }
            }
        }
    }

    /**
     * Stores the server's unlock count under "unLockTimes"; a 200 response with no data stores 0.
     * The unlock dialog reads this value later, with 50 as its default.
     */
    @Override
    public void onCountLoaded(Bean<Integer> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null) {
                int unlockTimes = bean.getData();
                AppUtils.putIntPref(activity, "unLockTimes", unlockTimes);
            } else {
                AppUtils.putIntPref(activity, "unLockTimes", 0);
            }
        }
    }

    /**
     * Decodes the payload with StringUtils.decode, parses it as the chapter list, then builds the
     * reader.
     */
    @Override
    public void onStringLoaded2(Bean<String> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            String data = StringUtils.decode(bean.getData());
            chapters = JsonHelper.gson.fromJson(data, new TypeToken<List<ChapterList>>() {
            }.getType());
            setupReader();
        }
    }

    /**
     * After the comic arrives, its chapter list is requested by comicId.
     */
    @Override
    public void onComicLoaded(Bean<Comic> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            comic = bean.getData();
            infoPresenter.onPrimary(comicId);
        }
    }

    /**
     * Prepends a chapter before the loaded pages, unless it is already loaded. Each existing start
     * index grows by the inserted count: a chapter at 0 with 15 new pages in front moves to 15,
     * and the new chapter takes 0.
     */
    @Override
    public void onChapterReceived(Bean<ChapterDetails> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            List<ChapterDetails.Content> contents = prepareContent(bean.getData());
            if (contents != null && readPositions.get(bean.getData().getChapter_id()) == null) {
                // The shift must happen before the new chapter is put in at 0, or the new entry
                // would be shifted too.
                for (Map.Entry<String, Integer> entry : readPositions.entrySet()) {
                    Integer newPosition = entry.getValue() + contents.size();
                    entry.setValue(newPosition);
                }

                readPositions.put(bean.getData().getChapter_id(), 0);
                List<ChapterDetails.Content> items = chapterAdapter.items;
                // An adapter with no list yet takes the pages directly; otherwise they are
                // inserted at 0 with a range notification.
                if (items == null) {
                    chapterAdapter.setItems(contents);
                } else {
                    items.addAll(0, contents);
                    chapterAdapter.notifyItemRangeInserted(0, contents.size());
                }
            }
        }
    }

    /**
     * Appends a chapter after the loaded pages. It needs a non-empty adapter and a chapter id that
     * is not already loaded.
     */
    @Override
    public void onChapterUpdated(Bean<ChapterDetails> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            List<ChapterDetails.Content> contents = prepareContent(bean.getData());
            if (contents != null && chapterAdapter != null && chapterAdapter.getItemCount() > 0 && readPositions.get(bean.getData().getChapter_id()) == null) {
                // The chapter's start index is the current item count; with 35 items loaded, its
                // first page is 35.
                readPositions.put(bean.getData().getChapter_id(), chapterAdapter.getItemCount());
                chapterAdapter.appendItems(contents);
            }
        }
    }

    @Override
    public void onStringResult(Bean<String> bean) {

    }

    @Override
    public void onStringSaved(Bean<String> bean) {

    }

    @Override
    public void onStringLoaded(Bean<String> bean) {

    }

    @Override
    public void onChapterRaw(Bean bean) {

    }

    @Override
    public void onUpdated(Bean bean) {

    }

    public void onDismissed(Bean bean) {

    }

    /**
     * Result of sending a comment: success shows a toast, and any other code puts the text back
     * into the input and shows the server message.
     */
    @Override
    public void onResult(Bean<Object> bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showLongToastWithAppContext("评论发送成功");
            } else {
                // Restores the text and moves the cursor to its end so the reader can edit and
                // resend.
                binding.pageInput.setText(commentText);
                binding.pageInput.setSelection(commentText.length());
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onUserLoaded2(Bean<UserInfo> bean) {

    }

    @Override
    public void onTasks(Bean<Task> bean) {

    }

    public void onTaskFetched(Bean bean) {

    }

    public void onStringRemoved(Bean<String> bean) {

    }

    /**
     * After task "22" finishes with code 200, triggers the task presenter again, but only while
     * finishTaskPending is set.
     */
    @Override
    public void onTaskFinished(Bean<FinishTaskBean> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (finishTaskPending) {
                taskPresenter.onTrigger("22", "0");
            }
        }
    }

    /**
     * Shows the ad container and the top toolbar and leaves fullscreen; does nothing if they are
     * already shown.
     */
    public final void showControls() {
        if (!toolbarShown) {
            toolbarShown = true;
            binding.adContainer.animate().translationY(0F).alpha(1.0F).start();
            binding.toolbarTop.animate().translationY(0F).alpha(1.0F).start();

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Slides the ad container up and the top toolbar down by their own heights and enters
     * fullscreen; does nothing if they are already hidden.
     */
    public final void hideBars() {
        if (toolbarShown) {
            binding.adContainer.animate().translationY(-binding.adContainer.getHeight()).alpha(0f).start();
            binding.toolbarTop.animate().translationY(binding.toolbarTop.getHeight()).alpha(0f).start();

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            toolbarShown = false;
        }
    }

    /**
     * Reverses the slide started by the toolbar_bottom click.
     */
    public static void hideTopBar(ComicReadActivityV2 readActivity) {
        if (readActivity.topBarShown) {
            readActivity.binding.rootLayout.animate().translationY(0.0F).alpha(0.0F).start();
            readActivity.topBarShown = false;
        }
    }

    /**
     * Reverses the slide started by the progress_panel click.
     */
    public static void hideBottomBar(ComicReadActivityV2 readActivity) {
        if (readActivity.bottomBarShown) {
            readActivity.binding.loadingFrame.animate().translationY(0.0F).alpha(0.0F).start();
            readActivity.bottomBarShown = false;
        }
    }

    /**
     * Results for the listed request codes are passed to Tencent; super runs for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ login and share results go to the Tencent SDK
        switch (requestCode) {
            case 11101:
            case 10103:
            case 10104:
                Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * fade is read before super.onCreate so the transition applies to the opening of this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fade = bundle.getBoolean("fade");
        }
        if (fade) {
            overridePendingTransition(com.zendavik.comic.R.anim.fade_in, com.zendavik.comic.R.anim.fade_out);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_read;
    }

    /**
     * Stops the breathing animation, releases the adapter, posts event 102 and clears the
     * "readStatus" flag that setupReader set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (chapterAdapter != null) {
            chapterAdapter.release();
        }
        AppUtils.postEvent(new ResultHolder(102, null));
        AppUtils.putBooleanPref(activity, "readStatus", false);
    }

    /**
     * EventBus handler on the main thread. Codes 108 and 109 update the follow flag that the
     * back-press prompt checks. Code 103 reloads the comic and chapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder result) {
        switch (result.code) {
            // The follow flag changes only when the event's id matches this comic.
            case 108:
                if (((String) result.data).equals(comic.getId())) {
                    comic.setIsFollow(1);
                }
                break;
            case 109:
                if (((String) result.data).equals(comic.getId())) {
                    comic.setIsFollow(0);
                }
                break;
            // A new user also gets showDoubleReward, which onResume turns into the reward dialog.
            case 103:
                infoPresenter.onPrimary(comicId);
                readPresenter.onEvent("2", 1);
                if (AppState.userInfo != null && AppState.userInfo.getIsNewUser() == 1) {
                    showDoubleReward = true;
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (fade) {
            overridePendingTransition(com.zendavik.comic.R.anim.fade_in, com.zendavik.comic.R.anim.fade_out);
        }
    }

    /**
     * Only the first back-key event (repeat count 0) is intercepted; held-key repeats fall through
     * to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (userInfo != null && comic != null && comic.getIsFollow() == 0 && showFollowPrompt) {
                showFollowDialog();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses the unlock dialog's breathing animation; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    /**
     * Shows the double-reward dialog while showDoubleReward is set, then restarts the breathing
     * animation if it exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (showDoubleReward) {
            PopupBinding confirmDialog = PopupBinding.inflate(getLayoutInflater());
            BottomDialog dialog = new BottomDialog(activity, confirmDialog.getRoot(), Gravity.CENTER);
            dialog.dialog.setCancelable(true);
            dialog.setFillParent(false, false);

            dialog.dialog.setOnDismissListener(new ReadDialogDismissListener(this));
            dialog.dialog.listener = new ComicReadDialogHolder(this, dialog);

            // Characters 4 to 6 of the label are covered by a coin icon sized 34 by 29 dp.
            SpannableString confirmText = new SpannableString("双倍领取金币x200");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_coin);
            drawable.setBounds(0, 0, AppUtils.dpToPx(activity, 34.0F), AppUtils.dpToPx(activity, 29.0F));
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            confirmText.setSpan(span, 4, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            confirmDialog.confirmText.setText(confirmText);
            confirmDialog.confirmText.setOnClickListener(v -> dialog.dialog.dismiss());
            // Claiming the reward clears both reward flags, finishes task "22" through
            // unlockPresenter, shows a banner and closes the dialog.
            confirmDialog.titleText.setOnClickListener(v -> {
                rewardAvailable = false;
                finishTaskPending = false;
                unlockPresenter.finishTask("22");
                String rewardMsg = StringUtils.format(getString(R.string.new_user_reward_received), "");
                AppUtils.showBannerWithIcon(activity, R.mipmap.ic_reward_coin, rewardMsg);
                dialog.dialog.dismiss();
            });

            dialog.dialog.show();
        }

        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * For users with isvip above 1, except level 9, it requests the previous and next chapters if
     * they are not loaded yet. A chapter is requested only when isChapterLocked returns true,
     * which callers treat as readable.
     */
    public final void preloadChapters() {
        if (currentContent != null) {
            ChapterList prev = chapterNavigator.getPreviousChapter();
            if (prev != null && userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9 && isChapterLocked(prev) && readPositions.get(prev.getChapter_id()) == null) {
                readPresenter.onChanged(prev.getWork_id(), prev.getChapter_id());
            }

            ChapterList next = chapterNavigator.getNextChapter();
            if (next != null && userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9 && isChapterLocked(next) && readPositions.get(next.getChapter_id()) == null) {
                readPresenter.onDismissed(next.getWork_id(), next.getChapter_id());
            }
        }
    }

    /**
     * Both buttons close the dialog and finish the reader; confirming also sends a follow request
     * for comicId.
     */
    public final void showFollowDialog() {
        ButtonBarBase favoriteDialog = ButtonBarBase.inflate(getLayoutInflater());
        BottomDialog dialog = new BottomDialog(activity, favoriteDialog.getRoot(), Gravity.CENTER);
        dialog.build();
        favoriteDialog.titleText.setText("yoho～要收藏这本漫画吗？");
        favoriteDialog.confirmButton.setText("好呀收藏");
        favoriteDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoritePresenter.onSubmit(comicId);
                dialog.dialog.dismiss();
                finish();
            }
        });

        favoriteDialog.cancelButton.setText("残忍拒绝");
        favoriteDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dialog.dismiss();
                finish();
            }
        });

        dialog.dialog.show();
    }

    /**
     * With ads enabled, users with isvip above 1 (except 6 and 9) get the card container cleared.
     * Other users start a feed-ad cycle if chapterPanel is still empty. The download button always
     * opens the VIP page.
     */
    public final void setupAd() {
        if (AppState.appConfig.getAdStatus() == 1) {
            // Levels 6 and 9 are handled like non-VIP users here, so they still get ads.
            if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 6 && userInfo.getIsvip() != 9) {
                binding.cardContainer.removeAllViews();
            } else {
                if (binding.chapterPanel.getChildCount() == 0) {
                    if (AppState.appConfig.getAdStatus() == 1 && AppState.appConfig.getAdDisplay().getAd945684934() == 1) {
                        // Reload the bottom feed ad every 25 seconds
                        Observable.interval(0, 25, TimeUnit.SECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestObserver(className) {
                            @Override
                            public void onNext(Object value) {
                                loadRewardAd(ComicReadActivityV2.this);

                                // Each tick also schedules ReadBarHideTask 11 seconds after the ad
                                // request.
                                Observable.timer(11, TimeUnit.SECONDS, Schedulers.computation()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReadBarHideTask(ComicReadActivityV2.this, ComicReadActivityV2.this.className));
                            }
                        });
                    } else {
                        binding.cardContainer.removeAllViews();
                    }
                }
            }
        }

        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.reportEvent(activity, "a33");
                ActivityJumper.start(VipActivityV3.class);
            }
        });
    }

    /**
     * Stamps each page in place with its chapter id, title, 0-based index and page count. It
     * returns null when the chapter has no content list, and callers skip such chapters.
     */
    public final List<ChapterDetails.Content> prepareContent(ChapterDetails data) {
        List<ChapterDetails.Content> contents = data.getContent();
        if (contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                ChapterDetails.Content content = contents.get(i);

                content.setId(data.getChapter_id());
                content.setTitle(data.getTitle());
                content.setPosition(i);
                content.setCount(contents.size());
            }

            // Non-VIP readers get an extra ad page after the last page
            if (AppState.appConfig.getAdStatus() == 1 && AppState.appConfig.getAdDisplay().getAd945684964() == 1) {
                // The ad page copies the last page after the stamping, so it keeps that page's
                // position and count. With 20 pages, the list holds 21 items, the ad one shows
                // position 19 of 20, and readPositions offsets include it.
                if (contents.size() > 0 && (userInfo == null || userInfo.getIsvip() == 1 || userInfo.getIsvip() == 6)) {
                    ChapterDetails.Content lastContent = contents.get(contents.size() - 1);
                    ChapterDetails.Content adContent = JsonHelper.copy(lastContent, ChapterDetails.Content.class);
                    adContent.setType(1);
                    contents.add(adContent);
                }
            }
        } else {
            return null;
        }
        return contents;
    }

    /**
     * Loads a reward video. It clears showDoubleReward first, even when the double-click guard
     * blocks the load.
     */
    public final void showRewardAd(int type) {
        showDoubleReward = false;

        if (!AppUtils.checkDoubleClick()) {

            long posId = 1000000005L;
            Context context = activity;
            ComicRewardVideoAdListener adapter = new ComicRewardVideoAdListener(this, type);

            // Type 1 alternates between two ad placements on the "adReadUnlock" counter; type 2
            // uses a fixed placement; any other type keeps the default.
            int count = context.getSharedPreferences("adReadUnlock", 0).getInt("adReadUnlock", 0);
            switch (type) {
                case 1:
                    if (count == 1) {
                        posId = 1000000006L;
                    }
                    break;
                case 2:
                    posId = 1000000007L;
                    break;
            }

            KsScene scene = TextBuilder.buildScene(posId);
            if (AppUtils.adLoadManager == null) {
                AppUtils.adLoadManager = KsAdSDK.getLoadManager();
            }

            AppUtils.adLoadManager.loadRewardVideoAd(scene, adapter);

            // The counter advances for every type and wraps after 1: a stored 0 becomes 1, and a
            // stored 1 becomes 0.
            count += 1;
            AppUtils.putIntPref(context, "adReadUnlock", count > 1 ? 0 : count);
        }
    }

    /**
     * Loads one feed ad into ComicReadFeedAdListener, cycling through four placements on the
     * "numByReadBottom" counter.
     */
    public static void loadRewardAd(ComicReadActivityV2 activity) {
        long posId = 1000000001L;
        Context context = activity.activity;
        ComicReadFeedAdListener adapter = new ComicReadFeedAdListener(activity);

        int count = context.getSharedPreferences("numByReadBottom", 0).getInt("numByReadBottom", 0);
        switch (count) {
            case 1:
                posId = 1000000002L;
                break;
            case 2:
                posId = 1000000003L;
                break;
            case 3:
                posId = 1000000004L;
                break;
        }

        KsScene scene = new KsScene.Builder(posId).adNum(1).build();
        if (AppUtils.adLoadManager == null) {
            AppUtils.adLoadManager = KsAdSDK.getLoadManager();
        }

        AppUtils.adLoadManager.loadConfigFeedAd(scene, adapter);

        // The counter runs 0, 1, 2, 3 and then wraps; at 3 the increment gives 4, which is greater
        // than 3, so 0 is stored.
        AppUtils.putIntPref(context, "numByReadBottom", ++count > 3 ? 0 : count);
    }

    /**
     * Syncs the night button icon and the dark overlay's alpha with nightModeOn.
     */
    public final void updateNightModeIcon() {
        if (nightModeOn) {
            binding.nextButton.setImageResource(R.mipmap.ic_night_mode);
            binding.overlay.animate().alpha(1.0F).start();
        } else {
            binding.nextButton.setImageResource(R.mipmap.ic_day_mode);
            binding.overlay.animate().alpha(0.0F).start();
        }
    }

    /**
     * Builds the reader and needs comic and chapters to be non-null. It creates the chapter panel,
     * adapter, layout manager, gesture, scroll and refresh listeners, restores brightness and
     * night mode, creates readPositions, and then requests the opening chapter.
     */
    public final void setupReader() {
        history = AppUtils.getComicHistoryById(comic.getId());
        if (history == null) history = new DtoComicHistory();

        chapterNavigator = new ChapterPanel(getActivity());

        chapterNavigator.bindComic(comic);
        chapterNavigator.setChapters(chapters);
        // Chapters with status 1 ask logged-out readers to log in; any other tap jumps to the
        // chapter and closes the panel.
        chapterNavigator.getAdapter().itemClickListener = new BaseBindingAdapter.BindingItemClickListener() {
            @Override
            public void onItemClick(View view, Object binder, Object item, int position) {
                CardBannerBinding binding1 = (CardBannerBinding) binder;
                ChapterList chapter = (ChapterList) item;
                if (chapter.getStatus() == 1 && userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                } else {
                    jumpToChapter(chapter, position);
                    chapterNavigator.dismiss();
                }
            }
        };

        // An intent chapterId missing from the list falls back to the first chapter.
        int index = chapterNavigator.indexOfChapter(chapterId);
        if (index < 0) index = 0;
        chapterNavigator.selectChapter(index);

        chapterAdapter = new ContentAdapter(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        binding.pageList.setLayoutManager(layoutManager);
        binding.pageList.setAdapter(chapterAdapter);
        binding.pageList.setEnableScale(true);
        binding.pageList.setOnEventListener(new ComicReadGestureListener(this));
        binding.pageList.addOnScrollListener(new ReadScrollListener(this));

        binding.bounceLayout.setRefreshEnabled(true);
        binding.bounceLayout.setLoadMoreEnabled(true);
        binding.bounceLayout.setOnRefreshLoadMoreListener(new ComicReadRefreshListener(this));

        brightnessMode = AppUtils.getIntPref(getActivity(), "brightnessMode");

        updateBrightnessIcon();
        binding.prevButton.setOnClickListener(new BrightnessToggleListener(this));

        brightness = AppUtils.getIntPref(getActivity(), "brightness");
        if (brightnessMode == 1) {
            AppUtils.setScreenBrightness(getActivity(), brightness);
        }

        binding.brightnessBar.setMax(255);
        binding.brightnessBar.setProgress(brightness);
        binding.brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));

        nightModeOn = AppUtils.getBooleanPref(getActivity(), "night");
        updateNightModeIcon();
        binding.nextButton.setOnClickListener(new NightModeClickListener(this));

        // readPositions must exist before the first chapter result arrives, because every load
        // callback writes to it.
        readPositions = new HashMap<>();
        pendingPosition = 0;
        currentChapter = chapters.get(index);
        readPresenter.onSelected(currentChapter.getWork_id(), currentChapter.getChapter_id());

        // Marks reading as active; onDestroy clears it.
        AppUtils.putBooleanPref(activity, "readStatus", true);
    }

    /**
     * Shows the purchase sheet for a chapter and remembers the chapter and position for retries.
     * It needs a logged-in user because it reads the coin balance. The sheet is built once; its
     * labels and listeners are rebound on each call.
     */
    public final void showUnlockDialog(ChapterList chapter, final int position) {
        currentChapter = chapter;
        pendingPosition = position;

        // On dismiss, the sheet hides the bars and re-enables the bounce refresh that is turned
        // off when it opens.
        if (bottomDialog == null) {
            buyDialogBinding = ShelfItemBinding.inflate(getLayoutInflater());
            BottomDialog popupUserDialog = new BottomDialog(activity, buyDialogBinding.getRoot(), Gravity.BOTTOM);
            popupUserDialog.dialog.setOnCancelListener(dialog -> bottomDialog.dialog.dismiss());

            popupUserDialog.dialog.setOnDismissListener(dialog -> {
                hideBars();
                binding.bounceLayout.setRefreshEnabled(true);
                binding.bounceLayout.setLoadMoreEnabled(true);
            });

            popupUserDialog.setFillParent(true, false);
            popupUserDialog.cancelable = false;
            popupUserDialog.build();

            bottomDialog = popupUserDialog;
            buyDialogBinding.firstImage.setOnClickListener(v -> bottomDialog.dialog.dismiss());
        }

        // The price label is the chapter price wrapped in formatted prefix and unit strings.
        String price = StringUtils.format(getString(R.string.chapter_price), "");
        String coins = StringUtils.format(getString(R.string.coin_unit), "");
        String priceTag = TextBuilder.start(price).append(chapter.getPrice()).append(coins).toString();
        buyDialogBinding.thirdText.setText(priceTag);

        String balance = StringUtils.format(getString(R.string.coin_balance), "");
        String balanceTag = TextBuilder.start(balance).append(userInfo.getScore()).toString();
        buyDialogBinding.firstText.setText(balanceTag);

        // The balance check is fixed at setup: balance 30 and price 25 give 5, so the button buys;
        // a negative result opens the wallet with comicId.
        int difference = userInfo.getScore() - chapter.getPrice();
        buyDialogBinding.secondText.setOnClickListener(view -> {
            if (difference >= 0) {
                showBuyDialog(chapter, position, false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("comicId", comicId);
                ActivityJumper.start(WalletActivity.class, bundle);
            }
        });

        // This replaces the dismiss-only listener set when the sheet was first built. It closes
        // the purchase sheet and opens the unlock dialog instead.
        buyDialogBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dialog.dismiss();
                // 50 is used if the stored count cannot be read.
                int unlockTimes = 50;
                try {
                    unlockTimes = activity.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The unlock dialog is built once. Cancelling it finishes the reader, and its
                // breathing animation is paused and resumed with the activity and cancelled in
                // onDestroy.
                if (unlockDialog == null) {
                    unlockBinding = ReadSettingBinding.inflate(getLayoutInflater());
                    BottomDialog popupUserDialog = new BottomDialog(activity, unlockBinding.getRoot(), Gravity.BOTTOM);
                    popupUserDialog.setFillParent(true, false);
                    popupUserDialog.dialog.setOnCancelListener(d -> onUnlockCancel(d));
                    popupUserDialog.cancelable = false;
                    popupUserDialog.build();
                    unlockDialog = popupUserDialog;
                    unlockBinding.closeImage.setOnClickListener(view -> onVipClick(view));
                    unlockBinding.avatarImage.setOnClickListener(view -> onUnlockDialogClose(view));
                    animatorSet = AppUtils.createBreathAnimator(unlockBinding.closeImage, .8f);
                    animatorSet.start();
                }

                unlockBinding.titleText.setText(unlockTimes + " ");
                // A positive count shows the video-unlock content; zero or less shows the VIP
                // content and hides the video button and its content area.
                if (unlockTimes > 0) {
                    unlockBinding.subtitleText.setText(getString(R.string.unlock_video_subtitle));
                    unlockBinding.countText.setText(getString(R.string.unlock_video_action));

                    unlockBinding.coverImage.setImageResource(R.mipmap.unlock_video_cover);
                    String unlockText = StringUtils.format(getString(R.string.unlock_video_status), "");
                    unlockBinding.statusText.setText(unlockText);
                    unlockBinding.closeImage.setVisibility(View.VISIBLE);
                    unlockBinding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    unlockBinding.subtitleText.setText(getString(R.string.unlock_vip_subtitle));
                    unlockBinding.countText.setText(getString(R.string.unlock_vip_action));

                    unlockBinding.coverImage.setImageResource(R.mipmap.unlock_vip_cover);

                    String unlockText = StringUtils.format(getString(R.string.unlock_vip_status), "");
                    unlockBinding.statusText.setText(unlockText);
                    unlockBinding.closeImage.setVisibility(View.GONE);
                    unlockBinding.contentLayout.setVisibility(View.GONE);
                }

                final int times = unlockTimes;
                unlockBinding.statusText.setOnClickListener(view -> onUnlockConfirm(times, view));
                unlockDialog.dialog.show();
            }
        });

        // The checkbox only changes the local flag; a later successful purchase from this sheet
        // sends it to the server through scorePresenter.
        buyDialogBinding.secondImage.setImageResource(ComicReadActivityV2.this.autoBuy ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
        buyDialogBinding.container.setOnClickListener(view -> {
            autoBuy = !autoBuy;
            autoBuyChanged = true;
            buyDialogBinding.secondImage.setImageResource(autoBuy ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
        });

        // Reports the event and opens the VIP page with comicId.
        buyDialogBinding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.reportReadComicEvent(activity, userInfo.getId(), comicId);
                Bundle bundle = new Bundle();
                bundle.putString("comicId", comicId);
                ActivityJumper.start(VipActivityV3.class, bundle);
            }
        });

        buyDialogBinding.fourthText.setOnClickListener(view -> {
            AppUtils.reportReadComicEvent(activity, userInfo.getId(), comicId);
            Bundle bundle = new Bundle();
            bundle.putString("comicId", comicId);
            ActivityJumper.start(VipActivityV3.class, bundle);
        });

        // Bounce refresh and load-more are turned off while the sheet is up, so the list cannot
        // pull in another chapter behind it.
        if (!bottomDialog.isShowing()) {
            binding.bounceLayout.setRefreshEnabled(false);
            binding.bounceLayout.setLoadMoreEnabled(false);

            bottomDialog.dialog.show();
            showControls();

            // A non-zero count lets checkChapterAccess buy directly for auto-buy users, so the
            // first chapter that needs access always shows this sheet.
            unlockCount++;

        }
    }

    /**
     * Selects the chapter in the navigator, closes the panel and requests its content.
     */
    public final void jumpToChapter(ChapterList chapter, int position) {
        currentChapter = chapter;
        chapterNavigator.selectChapter(position);
        chapterNavigator.dismiss();
        readPresenter.onSelected(chapter.getWork_id(), chapter.getChapter_id());
    }

    /**
     * Returns true when isChapterLocked reports the chapter as readable. Otherwise it returns
     * false and prompts: a login tip without a user, the purchase sheet without auto-buy, and a
     * direct purchase once auto-buy is on and the sheet has been shown.
     */
    public static boolean checkChapterAccess(ComicReadActivityV2 readActivity, ChapterList chapter, int position) {
        boolean readable;
        if (!readActivity.isChapterLocked(chapter)) {
            UserInfo info = readActivity.userInfo;
            readable = false;
            if (info == null) {
                if (readActivity.loginDialog == null) {
                    ImageBinding tipBinding = ImageBinding.inflateLayout(readActivity.getLayoutInflater());
                    BottomDialog dialog = new BottomDialog(readActivity.activity, tipBinding.getRoot(), Gravity.CENTER);
                    dialog.dialog.setOnCancelListener(new ReadCancelListener(readActivity));
                    readActivity.loginDialog = dialog;
                    tipBinding.iconView.setOnClickListener(new ReadMenuClickListener(readActivity));
                }
                if (!readActivity.loginDialog.isShowing()) {
                    readActivity.loginDialog.dialog.show();
                }
            } else if (!readActivity.autoBuy) {
                readActivity.showUnlockDialog(chapter, position);
            } else if (readActivity.unlockCount != 0 && info.getScore() >= chapter.getPrice()) {
                readActivity.showBuyDialog(chapter, position, true);
            } else {
                readActivity.showUnlockDialog(chapter, position);
            }
        } else {
            readable = true;
        }
        return readable;
    }

    /**
     * Cancelling the unlock dialog also closes the reader.
     */
    public void onUnlockCancel(DialogInterface d) {
        unlockDialog.dialog.dismiss();
        finish();
    }

    /**
     * Sends a chapter purchase request at once; on success the position sentinel decides what
     * loads next. force true means the purchase came from auto-buy rather than the sheet.
     */
    public final void showBuyDialog(ChapterList chapter, int position, boolean force) {
        Activity activity = this.activity;
        ComicInfoService service = new ComicInfoService();
        String workId = chapter.getWork_id();
        String chapterId = chapter.getChapter_id();
        AppUtils.requestWithNetworkCheck(activity, service.api.buyChapter(workId, chapterId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // -1 loads the previous chapter and 1 the next, each after a 2 second
                        // delay behind a loading notice; 0 reloads the chosen chapter at once.
                        // Other values only run the shared steps below.
                        switch (position) {
                            case -1: {
                                Activity current = ComicReadActivityV2.this.activity;
                                if (!AppUtils.checkDoubleClick()) {
                                    LoadingToastBinding toastBinding = LoadingToastBinding.inflate(LayoutInflater.from(current));
                                    toastBinding.messageText.setText("正在加载上一话");
                                    ViewGroup group = (ViewGroup) current.getWindow().getDecorView().findViewById(android.R.id.content);
                                    // The top banner is added only while the content frame has
                                    // fewer than 4 children, so repeated purchases do not stack
                                    // banners.
                                    if (group.getChildCount() < 4) {
                                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toastBinding.container.getLayoutParams();
                                        int toastHeight = AppUtils.dpToPx(current, 42.0F);
                                        int offset = AppUtils.getStatusBarHeight(current) + toastHeight;
                                        // The banner starts above the screen by the status bar
                                        // plus 42 dp and slides down by that same offset into
                                        // view.
                                        layoutParams.topMargin = -offset;
                                        group.addView(toastBinding.getRoot());
                                        toastBinding.container.animate().translationY(offset).setListener(new ToastDismissListener(toastBinding, group)).start();
                                    }
                                }
                                new Handler().postDelayed(new ChapterLoadRunnable(ComicReadActivityV2.this, chapter), 2000);
                                break;
                            }

                            case 0:
                                readPresenter.onSelected(chapter.getWork_id(), chapter.getChapter_id());
                                break;

                            case 1: {
                                Context context = ComicReadActivityV2.this.activity;
                                if (!AppUtils.checkDoubleClick()) {
                                    Toast toast = Toast.makeText(context, "正在加载下一话", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                                    LoadingToastBinding toastBinding = LoadingToastBinding.inflate(LayoutInflater.from(context));
                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, AppUtils.dpToPx(context, 42.0F));
                                    params.setMargins(0, 0, 0, 0);
                                    toastBinding.container.setLayoutParams(params);
                                    toast.setView(toastBinding.getRoot());
                                    toastBinding.messageText.setText("正在加载下一话");
                                    toast.show();
                                }
                                new Handler().postDelayed(new ComicReadLoadRunnable(ComicReadActivityV2.this, chapter), 2000);
                                break;
                            }
                        }

                        // Only a purchase from the sheet sends a changed auto-buy choice and
                        // closes the sheet; auto-buy purchases leave dialogs alone.
                        if (!force) {
                            if (bottomDialog != null) {
                                if (autoBuyChanged) {
                                    scorePresenter.loadComicDetail(autoBuy ? "1" : "0");
                                    autoBuyChanged = false;
                                }

                                bottomDialog.dialog.dismiss();
                            }
                        }

                        // Marks the chapter as bought, refreshes its row and posts event 114 with
                        // "workId/chapterId".
                        chapter.setIs_buy(1);
                        chapterNavigator.getAdapter().notifyItemChanged(chapterNavigator.indexOfChapter(chapter.getChapter_id()));
                        AppUtils.postEvent(new ResultHolder(114, chapter.getWork_id() + "/" + chapter.getChapter_id()));
                        AppUtils.showLongToastWithAppContext(StringUtils.format(ComicReadActivityV2.this.getString(R.string.buy_chapter_success), ""));
                    } else {
                        AppUtils.showShortToastWithAppContext(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * Makes the page at the given adapter position current and refreshes the title, counter and
     * seek bar. History is saved only when the chapter id changes.
     */
    public final void updateChapterView(int position, boolean loadMore) {
        currentContent = (ChapterDetails.Content) chapterAdapter.getItem(position);

        if (currentContent != null) {
            binding.chapterTitle.setText(currentContent.getTitle());

            // The counter is 1-based; the bar's max is count - 1, so bar progress equals the
            // 0-based page; page index 4 of 20 shows "5/20".
            String progress = currentContent.getPosition() + 1 + "/" + currentContent.getCount();
            binding.timeText.setText(progress);
            binding.progressBar.setMax(currentContent.getCount() - 1);
            binding.progressBar.setProgress(currentContent.getPosition());
            chapterNavigator.selectChapterById(currentContent.getId());

            // On a chapter change it may preload neighbours, then saves history with
            // insertOrReplace and stores "comicId/chapterId" as the last read chapter.
            if (!lastChapterId.equals(currentContent.getId())) {
                if (loadMore) preloadChapters();

                ChapterDetails.Content currentContent = this.currentContent;
                if (history != null && currentContent != null) {
                    history.setId(comic.getId());
                    history.setName(comic.getTitle());
                    history.setCover(comic.getvThumb());
                    history.setUid(AppState.userId);
                    history.setChapterId(currentContent.getId());
                    history.setChapterName(currentContent.getTitle());
                    history.setChapterPosition(currentContent.getPosition());
                    history.setChapterCount(currentContent.getCount());
                    history.setUpdateTime(System.currentTimeMillis());
                    // A failed database write is printed and ignored, so lastChapterId still
                    // advances and the save is not retried for this chapter.
                    AbstractDao historyDao = AppUtils.daoSession.getDtoComicHistoryDao();
                    try {
                        historyDao.insertOrReplace(history);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    AppUtils.putStringPref(activity, "lastRead", comic.getId() + "/" + currentContent.getId());
                }
                lastChapterId = this.currentContent.getId();
            }
        }
    }

    /**
     * Returns true for any chapter whose status is not 1. For status 1 it returns false when
     * logged out, and false when isvip is 1 and is_buy is 0; any other logged-in case returns
     * true. Callers read true as openable.
     */
    public final boolean isChapterLocked(ChapterList chapter) {
        boolean locked;
        if (chapter.getStatus() == 1) {
            if (userInfo == null) {
                locked = false;
            } else {
                locked = (userInfo.getIsvip() != 1 || chapter.getIs_buy() != 0);
            }
        } else {
            locked = true;
        }
        return locked;
    }

    public void onUnlockDialogClose(View v) {
        unlockDialog.dialog.dismiss();
    }

    /**
     * Opens the weekly special page when the config flags it, otherwise the VIP page, and reports
     * event D13.
     */
    public void onVipClick(View v) {
        Config configData = AppState.appConfig;
        if (configData != null && configData.isWeekVip()) {
            ActivityJumper.start(SpecialEventActivity.class);
        } else {
            ActivityJumper.start(VipActivityV3.class);
        }
        AppUtils.reportEvent(activity, "D13");
    }

    /**
     * With unlocks left, it closes the dialog and plays a type 1 reward video. Otherwise it opens
     * the VIP or special page and reports D14.
     */
    public void onUnlockConfirm(int taskNum, View v) {
        if (taskNum > 0) {
            unlockDialog.dialog.dismiss();
            showRewardAd(1);
        } else {
            Config configData = AppState.appConfig;
            if (configData != null && configData.isWeekVip()) {
                ActivityJumper.start(SpecialEventActivity.class);
            } else {
                ActivityJumper.start(VipActivityV3.class);
            }
            AppUtils.reportEvent(activity, "D14");
        }
    }

    /**
     * On code 200, it tells rewardPresenter the task is done and shows a reward banner.
     */
    @Override
    public void onCount(Bean<Integer> bean) {

        if (bean.getCode() == 200) {
            rewardPresenter.onDone();
            String rewardText = StringUtils.format(getString(R.string.task_reward_received), "");
            AppUtils.showBannerWithIcon(activity, R.mipmap.ic_reward_coin, rewardText);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * Type 1 asks the server to unlock currentChapter and reloads it on success; type 2 triggers
     * task "22" through the task presenter.
     */
    public final void onUnlockTypeSelected(int type) {
        switch (type) {
            case 1:
                Activity activity = this.activity;
                ComicInfoService service = new ComicInfoService();
                String chapterId = currentChapter.getChapter_id();
                AppUtils.requestWithNetworkCheck(activity, service.api.unlockChapter(chapterId, 0), new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean bean = (Bean) result;
                        if (bean != null) {
                            // The stored count is the server value minus one, so a reply of 5
                            // stores 4; no data stores 0. It is written only for code 200.
                            int times = bean.getData() == null ? 0 : (int) bean.getData() - 1;
                            if (bean.getCode() == 200) AppUtils.putIntPref(activity, "unLockTimes", times);

                            if (bean.getCode() == 200) {
                                readPresenter.onSelected(currentChapter.getWork_id(), currentChapter.getChapter_id());

                                currentChapter.setIs_buy(1);
                                chapterNavigator.getAdapter().notifyItemChanged(chapterNavigator.indexOfChapter(currentChapter.getChapter_id()));
                                AppUtils.postEvent(new ResultHolder(114, currentChapter.getWork_id() + "/" + currentChapter.getChapter_id()));
                                String unlockText = StringUtils.format(ComicReadActivityV2.this.getString(R.string.video_unlock_success), "");
                                AppUtils.showLongToast(getActivity(), unlockText);
                            } else {
                                AppUtils.showShortToastWithAppContext(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
                break;
            // Type 2 passes "1" where onTaskFinished passes "0".
            case 2:
                taskPresenter.onTrigger("22", "1");
                break;
        }
    }

    /**
     * brightnessMode 0 shows the on icon; any other mode shows the off icon.
     */
    public final void updateBrightnessIcon() {
        if (brightnessMode == 0) {
            binding.prevButton.setImageResource(R.mipmap.ic_brightness_on);
        } else {
            binding.prevButton.setImageResource(R.mipmap.ic_brightness_off);
        }
    }
}
