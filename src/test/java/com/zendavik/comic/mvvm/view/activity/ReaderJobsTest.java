/*
 * Robolectric tests that open ComicReadActivityV2 with the extras the details screen passes. They
 * drive it through clicks or by calling its listeners, then check adapter counts, readPositions,
 * prefs, toasts, started Intents, and user or comic state read back from the server. setUp resets
 * AppState to a signed-out user before each test, and tearDown settles Backend, then pauses, stops
 * and destroys the activity. Tests follow one order: signIn if a user is needed, then open or
 * start, then actions. Asynchronous loads are waited for with Backend.await conditions, and
 * main-thread work runs by idling the looper.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.Screens;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.auth.sdk.util.AppUtils;
import app.network.api.ComicInfoService;
import app.network.api.CommentDetailService;
import app.network.api.PayService;
import app.network.api.UserService;
import app.ui.databinding.CardBannerBinding;
import app.ui.state.AppState;
import app.util.helper.JsonHelper;
import app.util.helper.StringUtils;
import app.util.holder.ResultHolder;

/**
 * Jobs D1-D14 (the reader), opened as the details screen opens it, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {
    /**
     * Bumped on each signIn so every sign-in in a run uses a new number: the first is "13900" +
     * 1000 = "139001000", the next "139001001".
     */
    private static int phone = 1000;
    /**
     * Stays null until start runs; tearDown destroys the activity through it.
     */
    private ActivityController<ComicReadActivityV2> controller;
    private ComicReadActivityV2 reader;

    @Before
    public void setUp() {
        Backend.server();
        // The state MainActivity leaves for a signed-out user.
        AppState.userInfoResult = new MutableLiveData<>(new Bean<>());
        AppState.appConfig = new Config(1, "10000000", "service_account");
        AppState.chapterIndex = AppUtils.getScreenWidth(RuntimeEnvironment.getApplication());
    }

    /** The reader leaves the screen list and the event bus, so the next test starts without it. */
    @After
    public void tearDown() {
        Backend.settle();
        // Null only when a test failed before start assigned it, leaving no activity to destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Signs a new user in as the login screens do, with coins bought through a paid order. */
    private void signIn(boolean coins) {
        Backend.signIn("13900" + (phone++));
        if (coins) {
            // Creates a COIN_6 order, which the next line marks paid on the server. The coin tests
            // expect 900 coins afterwards, since one bought chapter leaves 900 - 20.
            new PayService().payApi.getOrder(6, "COIN_6", null).blockingFirst();
            Backend.server().markOrderPaid(Backend.server().lastOrderId());
            // Loaded after payment so the user state picked up includes the credited coins.
            Backend.loadUser();
        }
    }

    /**
     * Asks the server on every call instead of reading AppState, so inside Backend.await it sees
     * balances and flags as they change.
     */
    private UserInfo me() {
        return new UserService().userApi.getRefUser().blockingFirst().getData();
    }

    /** The Intent of ComicDetailsActivity.openReader, with the chapter list in AppState. */
    private void open(String comicId, String chapterId) {
        ComicInfoService service = new ComicInfoService();
        Comic comic = service.api.comic(comicId).blockingFirst().getData();
        // The chapter list arrives as an encoded string. StringUtils.decode runs first, then Gson
        // parses the JSON, with the anonymous TypeToken keeping the List<ChapterList> element
        // type.
        List<ChapterList> chapters = JsonHelper.gson.fromJson(StringUtils.decode(service.api.tags(comicId).blockingFirst().getData()),
                new TypeToken<List<ChapterList>>() {
                }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class);
        intent.putExtra("comicId", comicId).putExtra("chapterId", chapterId).putExtra("comic", JsonHelper.toJson(comic));
        // Set before start so the list is already in AppState when setup() creates the activity.
        AppState.chapterList = chapters;
        start(intent);
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup();
        reader = controller.get();
        // Returns once the first chapter's pages reach the adapter. A locked chapter opened signed
        // out still passes, because its preview is one item.
        Backend.await(() -> reader.chapterAdapter != null && reader.chapterAdapter.getItemCount() > 0);
    }

    private void click(int id) {
        reader.findViewById(id).performClick();
        // Runs the work the click posted, so the asserts that follow see dismissed dialogs or
        // changed text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown() {
        // Gives, for example, "<title> 1/3": one string to compare the reader's position before
        // and after navigating.
        return reader.binding.chapterTitle.getText() + " " + reader.binding.timeText.getText();
    }

    private Intent nextStarted() {
        // Robolectric removes the Intent it returns, so each call yields the next started
        // activity, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void d1_readsChapterPagesAndKeepsHistory() {
        open("1", "101");
        click(R.id.settings_button);
        assertEquals(View.GONE, reader.binding.settingsButton.getVisibility());
        assertEquals(3, reader.chapterAdapter.getItemCount());
        assertEquals("101", AppUtils.getComicHistoryById("1").getChapterId());
        assertEquals("1/3", reader.binding.timeText.getText().toString());
        // Scrolling one pixel past the first page's height brings page two into view, moving the
        // counter from 1/3 to 2/3.
        reader.binding.pageList.scrollBy(0, reader.binding.pageList.getChildAt(0).getHeight() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", reader.binding.timeText.getText().toString());
    }

    @Test
    public void d2_seekBarJumpsWithinChapter() {
        open("1", "101");
        SeekBar bar = reader.binding.progressBar;
        bar.setProgress(2);
        // setProgress does not fire onStopTrackingTouch, so the test calls it itself; progress 2
        // should bring the third page (index 2) into view.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reader.layoutManager.findLastVisibleItemPosition());
    }

    @Test
    public void d3_previousAndNextChapterButtonsUpToTheLastChapter() {
        // 303 is comic 3's last chapter, so one next press reaches it and a second press only
        // shows the end-of-list toast.
        open("3", "302");
        String start = shown();
        click(R.id.next_chapter_button);
        Backend.await(() -> reader.readPositions.containsKey("303"));
        click(R.id.next_chapter_button);
        assertEquals("哎呀~已经到底了哦～", ShadowToast.getTextOfLatestToast());
        click(R.id.prev_chapter_button);
        Backend.await(() -> reader.readPositions.containsKey("302"));
        assertEquals(start, shown());
    }

    @Test
    public void d4_pullAtTheEndsAddsTheNextAndThePreviousChapter() {
        open("3", "302");
        // onLoadMore appends 303 (3 to 6 items); onRefresh then prepends 301 (6 to 9).
        reader.binding.bounceLayout.refreshListener.onLoadMore();
        Backend.await(() -> reader.chapterAdapter.getItemCount() == 6);
        reader.binding.bounceLayout.refreshListener.onRefresh();
        Backend.await(() -> reader.chapterAdapter.getItemCount() == 9);
        // readPositions holds each chapter's first adapter index, and prepending shifts them: 301
        // sits at 0, 302 moves from 0 to 3, and 303 from 3 to 6.
        assertEquals(0, (int) reader.readPositions.get("301"));
        assertEquals(3, (int) reader.readPositions.get("302"));
        assertEquals(6, (int) reader.readPositions.get("303"));
    }

    @Test
    public void d5_catalogOpensThePickedChapter() {
        open("3", "301");
        click(R.id.settings_panel);
        assertTrue(reader.chapterNavigator.dialogHelper.isShowing());
        // Adapter position 2 of the catalog is the third chapter, 303.
        View row = reader.chapterNavigator.binding.rvList.findViewHolderForAdapterPosition(2).itemView;
        ((CardBannerBinding) DataBindingUtil.getBinding(row)).contentLayout.performClick();
        Backend.await(() -> reader.readPositions.containsKey("303"));
        assertTrue(!reader.chapterNavigator.dialogHelper.isShowing());
    }

    @Test
    public void d6_readerOpenedWithIdsOnlyLoadsComicAndOpensDetails() {
        // Only ids are passed, with no "comic" extra, so the reader must load the comic itself.
        start(new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class).putExtra("comicId", "1").putExtra("chapterId", "102"));
        assertTrue(reader.readPositions.containsKey("102"));
        click(R.id.catalog_button);
        Intent intent = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
    }

    @Test
    public void d7_buysLockedChapterWithCoins() {
        signIn(true);
        open("2", "202");
        assertTrue(reader.bottomDialog.isShowing());
        // secondText is the coin purchase on the sheet shown for locked chapter 202.
        reader.buyDialogBinding.secondText.performClick();
        Backend.await(() -> reader.chapterAdapter.getItemCount() == 3);
        assertEquals(900 - 20, me().getScore());
        assertTrue(!reader.bottomDialog.isShowing());
    }

    @Test
    public void d7_tooFewCoinsOpensTheWallet() {
        signIn(false);
        open("2", "202");
        reader.buyDialogBinding.secondText.performClick();
        Intent intent = nextStarted();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("comicId"));
    }

    @Test
    public void d7_autoBuyIsSavedAndBuysTheNextLockedChapter() {
        signIn(true);
        open("2", "202");
        // Turns auto-buy on before buying; the server should then report auto_buy == 1.
        reader.buyDialogBinding.container.performClick();
        reader.buyDialogBinding.secondText.performClick();
        Backend.await(() -> reader.chapterAdapter.getItemCount() == 3 && me().getAuto_buy() == 1);
        // Cleared so that only a toast from the automatic purchase can satisfy the await below.
        ShadowToast.reset();
        reader.binding.bounceLayout.refreshListener.onLoadMore();
        Backend.await(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances two seconds so work delayed after the purchase toast runs before 203 is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> reader.readPositions.containsKey("203"));
        // Two 20-coin chapters: 900 - 40 = 860.
        assertEquals(900 - 40, me().getScore());
    }

    @Test
    public void d8_rewardVideoUnlocksChapter() {
        signIn(false);
        open("2", "202");
        // Waiting for the "unLockTimes" pref to reach 5 fixes the count before unlocking; a
        // success spends one, taking it from 5 to 4.
        Backend.await(() -> AppUtils.getIntPref(reader, "unLockTimes") == 5);
        reader.buyDialogBinding.firstImage.performClick();
        assertTrue(reader.unlockDialog.isShowing());
        reader.unlockBinding.statusText.performClick();
        Backend.await(() -> reader.chapterAdapter.getItemCount() == 3);
        assertEquals(4, AppUtils.getIntPref(reader, "unLockTimes"));
    }

    @Test
    public void d8_failedUnlockKeepsCountAndChapterLocked() {
        signIn(false);
        open("2", "202");
        Backend.await(() -> AppUtils.getIntPref(reader, "unLockTimes") == 5);
        // Expired tokens make the unlock request fail, so the test waits for any toast, not a
        // given text.
        Backend.server().expireAccessTokens();
        ShadowToast.reset();
        reader.buyDialogBinding.firstImage.performClick();
        reader.unlockBinding.statusText.performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > 0);
        // A failed unlock keeps the count and leaves only the preview item.
        assertEquals(5, AppUtils.getIntPref(reader, "unLockTimes"));
        assertEquals(1, reader.chapterAdapter.getItemCount());
    }

    @Test
    public void d9_commentsOnTheChapter() {
        signIn(false);
        open("5", "501");
        click(R.id.page_number);
        reader.binding.pageInput.setText("第一话真好看");
        click(R.id.subtitle_text);
        Backend.await(() -> "评论发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the comments back from the server, showing the comment was stored and not just
        // acknowledged by the toast.
        assertEquals(1, new CommentDetailService().api.getComments("5", 1, 1, 20).blockingFirst().getData().size());
    }

    @Test
    public void d10_brightnessBarAndSystemToggle() {
        open("1", "101");
        SeekBar bar = reader.binding.brightnessBar;
        bar.setProgress(51);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Progress 51 is expected to become window brightness 0.2, that is 51 / 255, with mode 1
        // and the value saved in prefs.
        assertEquals(0.2f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(1, AppUtils.getIntPref(reader, "brightnessMode"));
        assertEquals(51, AppUtils.getIntPref(reader, "brightness"));
        // prev_button switches to system brightness, stored as mode 0.
        click(R.id.prev_button);
        assertEquals(0, AppUtils.getIntPref(reader, "brightnessMode"));
    }

    @Test
    public void d11_nightModeDarkensAndIsKept() {
        open("1", "101");
        int day = pagePixel();
        click(R.id.next_button_12a);
        // A second of looper time lets night mode finish before the second pixel sample.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppUtils.getBooleanPref(reader, "night"));
        assertTrue(Color.luminance(pagePixel()) < Color.luminance(day) / 2);
    }

    /** The colour the screen shows at the left edge of the page, half way down. */
    private int pagePixel() {
        return Screens.pixel(reader.binding.pageList, 4, reader.binding.pageList.getHeight() / 2);
    }

    @Test
    public void d12_dragThenExitOffersToFavourite() {
        signIn(false);
        open("1", "101");
        // Events share downTime t and use time t + (400 - y). The moves run from t + 20 at y=380
        // to t + 300 at y=100, and the up lands at t + 400, making a 300 px upward drag in fifteen
        // steps.
        long t = SystemClock.uptimeMillis();
        View list = reader.binding.pageList;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= 100; y -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(reader.showFollowPrompt);
        click(R.id.reader_back_button);
        // button_052 in the leave dialog follows the comic; the server must then report isFollow
        // == 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_052).performClick();
        Backend.await(() -> new ComicInfoService().api.comic("1").blockingFirst().getData().getIsFollow() == 1);
        assertTrue(reader.isFinishing());
    }

    /** The login screen's result: a new user signed in (event 103), then the reader resumes. */
    private Dialog newUserPopup() {
        open("1", "101");
        signIn(false);
        // Code 103 is the new-user login result the reader takes from the event bus.
        EventBus.getDefault().post(new ResultHolder(103, "PHONE"));
        // Pausing and resuming runs the reader's resume path, after which the popup is the latest
        // dialog.
        controller.pause().resume();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void d13_newUserGoldDoubledByVideo() {
        newUserPopup().findViewById(R.id.confirmText).performClick();
        // After the reward the reader reloads the user, so the app itself shows the doubled gold.
        Backend.await(() -> AppState.userInfo.getScore() == 200);
    }

    @Test
    public void d13_newUserGoldClaimedDirectly() {
        // Claiming without the video gives 100 instead of 200 and clears the new-user flag on the
        // server.
        newUserPopup().findViewById(R.id.titleText).performClick();
        Backend.await(() -> me().getScore() == 100);
        assertEquals(0, me().getIsNewUser());
    }

    @Test
    public void d14_signedOutPullIntoLockedChapterAsksForLoginThenOffersUnlock() {
        open("2", "201");
        // Chapter 202 is locked, so pulling past 201 while signed out asks for login instead of
        // loading it.
        reader.binding.bounceLayout.refreshListener.onLoadMore();
        assertTrue(reader.loginDialog.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_view).performClick();
        assertNotNull(nextStarted());
        assertTrue(!reader.loginDialog.isShowing());
        signIn(false);
        EventBus.getDefault().post(new ResultHolder(103, "PHONE"));
        // Now signed in, the same pull reaches the unlock sheet.
        reader.binding.bounceLayout.refreshListener.onLoadMore();
        assertTrue(reader.bottomDialog.isShowing());
    }

    @Test
    public void d14_signedOutOpeningLockedChapterShowsPreviewAndAsksForLogin() {
        open("2", "202");
        // Signed out, only the preview item loads, and a screen is started without any tap.
        assertEquals(1, reader.chapterAdapter.getItemCount());
        assertNotNull(nextStarted());
    }
}
